// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: the registered dimensions; dimension 0 is the overworld.
package net.minecraftforge.common;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.world.DimensionType;

public class DimensionManager {
    private static final Map<Integer, DimensionType> DIMENSIONS = new TreeMap<>();

    static {
        registerDimension(0, DimensionType.OVERWORLD);
    }

    public static void registerDimension(int id, DimensionType type) {
        if (DIMENSIONS.containsKey(id)) throw new IllegalArgumentException("Dimension " + id + " is already registered");
        DIMENSIONS.put(id, type);
    }

    public static DimensionType getProviderType(int id) { return DIMENSIONS.get(id); }

    public static Integer[] getStaticDimensionIDs() { return DIMENSIONS.keySet().toArray(new Integer[0]); }
}
