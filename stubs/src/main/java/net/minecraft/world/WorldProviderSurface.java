// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: the overworld: flat and empty until blocks are set.
package net.minecraft.world;

public class WorldProviderSurface extends WorldProvider {
    @Override
    public DimensionType func_186058_p() { return DimensionType.OVERWORLD; }
}
