// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: the host's blocks that the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.material.Material;

public class Blocks {
    public static final Block field_150350_a = block("air", new Block(Material.field_151579_a));
    /**
     * Each entry given null becomes a plain Block of one shared material, unlike the host, where
     * blocks such as grass, log and leaves each have their own class and material.
     */
    public static final Block field_150349_c = block("grass", null);
    public static final Block field_150346_d = block("dirt", null);
    public static final Block field_150348_b = block("stone", null);
    public static final Block field_150329_H = block("tallgrass", new BlockTallGrass(Material.field_151576_e));
    public static final Block field_150328_O = block("red_flower", null);
    public static final Block field_150327_N = block("yellow_flower", null);
    public static final Block field_185774_da = block("grass_path", null);
    public static final Block field_150364_r = block("log", null);
    public static final Block field_150362_t = block("leaves", null);
    public static final Block field_150417_aV = block("stonebrick", null);
    public static final Block field_150344_f = block("planks", null);
    public static final Block field_150359_w = block("glass", null);
    public static final Block field_180413_ao = block("wooden_door", new BlockDoor(Material.field_151576_e));
    public static final Block field_150347_e = block("cobblestone", null);
    public static final Block field_150478_aa = block("torch", null);
    public static final Block field_150476_ad = block("oak_stairs", new BlockStairs(Material.field_151576_e));
    public static final Block field_150339_S = block("iron_block", null);
    public static final Block field_150451_bX = block("redstone_block", null);

    private static Block block(String name, Block block) {
        return (block == null ? new Block(Material.field_151576_e) : block).setRegistryName("minecraft", name);
    }
}
