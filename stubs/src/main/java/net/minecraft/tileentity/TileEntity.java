// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: the data of a block that has some; the kinds are registered by name.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    private static final Map<Class<? extends TileEntity>, ResourceLocation> REGISTRY = new HashMap<>();

    protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;

    public static void func_190560_a(String id, Class<? extends TileEntity> clazz) {
        REGISTRY.put(clazz, new ResourceLocation(id));
    }

    public static ResourceLocation func_190559_a(Class<? extends TileEntity> clazz) { return REGISTRY.get(clazz); }

    public void func_145834_a(World world) { field_145850_b = world; }

    public BlockPos func_174877_v() { return field_174879_c; }

    public void func_174878_a(BlockPos pos) { field_174879_c = pos; }
}
