// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: biomes; only the spawn entry type is used.
package net.minecraft.world.biome;

public abstract class Biome {
    public static class SpawnListEntry {
    }
}
