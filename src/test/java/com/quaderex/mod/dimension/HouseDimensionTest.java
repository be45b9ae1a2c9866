/*
 * Reads block states straight from the server's dimension-2 world to check the generated house and
 * island, then checks that world's provider rules. assertBlock puts the coordinates into its
 * failure message.
 */
package com.quaderex.mod.dimension;

import static org.junit.Assert.*;

import org.junit.Test;

import com.quaderex.mod.HostTest;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;

public class HouseDimensionTest extends HostTest {

    private IBlockState at(int x, int y, int z) {
        return server.func_71218_a(2).func_180495_p(new BlockPos(x, y, z));
    }

    private void assertBlock(Block block, int x, int y, int z) {
        assertSame(x + " " + y + " " + z, block, at(x, y, z).func_177230_c());
    }

    @Test
    public void houseChunkHoldsHouseOnIsland() {
        // This checks a planks floor at y 100, stone bricks one layer below at the corner, the
        // lower half of a door at 8, 101, 14 and a torch inside at 8, 101, 8.
        assertBlock(Blocks.field_150344_f, 8, 100, 8);
        assertBlock(Blocks.field_150417_aV, 0, 99, 0);
        assertBlock(Blocks.field_180413_ao, 8, 101, 14);
        assertSame(BlockDoor.EnumDoorHalf.LOWER, at(8, 101, 14).func_177229_b(BlockDoor.field_176523_O));
        assertBlock(Blocks.field_150478_aa, 8, 101, 8);
        // The roof's edge stairs face the ridge: west edge east, north edge south.
        assertSame(EnumFacing.EAST, at(1, 107, 8).func_177229_b(BlockStairs.field_176309_a));
        assertSame(EnumFacing.SOUTH, at(8, 107, 2).func_177229_b(BlockStairs.field_176309_a));
        // At x 30 and 48 on z 8 the island column is grass at 100, dirt from 96 to 99, stone from
        // 92 to 95 and air at 91. That makes the ground nine blocks deep.
        for (int x : new int[]{30, 48}) {
            assertBlock(Blocks.field_150349_c, x, 100, 8);
            for (int y = 92; y < 100; y++) assertBlock(y > 95 ? Blocks.field_150346_d : Blocks.field_150348_b, x, y, 8);
            assertBlock(Blocks.field_150350_a, x, 91, 8);
        }
        // At x 48 the ground stops between z 8, which is grass, and z 9, which is air.
        assertBlock(Blocks.field_150350_a, 48, 100, 9);
        // This checks a path block at 8, 100, 20 and a log at 8, 101, 24.
        assertBlock(Blocks.field_185774_da, 8, 100, 20);
        assertBlock(Blocks.field_150364_r, 8, 101, 24);
        // Every height from 0 to 255 at 88, 88 is air, so that chunk holds no terrain.
        for (int y = 0; y < 256; y++) assertBlock(Blocks.field_150350_a, 88, y, 88);
    }

    @Test
    public void providerAllowsRespawnAndSleepUnderFixedSun() {
        World w = server.func_71218_a(2);
        WorldProvider p = w.field_73011_w;
        assertTrue(p.func_76567_e());
        assertSame(WorldProvider.WorldSleepResult.ALLOW, p.canSleepAt(player, new BlockPos(8, 101, 8)));
        // World times 0, 6000 and 18000 all give the same celestial angle of 0.25, so the sun
        // never moves. isDaytime is then expected to be true.
        for (long t : new long[]{0, 6000, 18000}) {
            w.func_72877_b(t);
            assertEquals(0.25F, p.func_76563_a(t, 0.5F), 0);
        }
        assertTrue(p.isDaytime());
    }
}
