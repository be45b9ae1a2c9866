/*
 * Checks the house dimension's handlers. On arrival the player gets a welcome and weather is
 * cleared, fall events are cancelled, and the void fall set up by fallBelowVoid is rescued. A
 * block under the rescue point is restored when emptied, and a server tick clears weather in the
 * house while leaving the overworld's alone.
 */
package com.quaderex.mod.dimension;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import com.quaderex.mod.HostTest;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingFallEvent;

public class DimensionEventsTest extends HostTest {

    /**
     * Puts the player at y 40 moving down 3 with 60 blocks of fall distance, clears chat, and runs
     * one player tick.
     */
    private void fallBelowVoid() {
        player.func_70107_b(3, 40, 5);
        player.field_70181_x = -3;
        player.field_70143_R = 60;
        player.chat.clear();
        player.func_70071_h_();
    }

    @Test
    public void houseSavesFromVoidAndFallOnly() {
        fallBelowVoid();
        // In the overworld nothing is done: position and fall distance stay as they were, and the
        // fall event is not cancelled.
        assertEquals(40, player.field_70163_u, 0);
        assertEquals(60, player.field_70143_R, 0);
        assertEquals(Collections.emptyList(), player.chat);
        assertFalse(MinecraftForge.EVENT_BUS.post(new LivingFallEvent(player, 60, 1F)));

        WorldServer house = server.func_71218_a(2);
        house.func_72912_H().func_76084_b(true);
        // Rain is set first so the test can see that arrival clears it.
        player.changeDimension(2, new Teleporter(house));
        assertEquals(Arrays.asList("§a[MPhone] §f欢迎来到你的房子！",
                "§e[MPhone] §f提示：在房子里掉入虚空会自动传送回安全位置"), player.chat);
        assertFalse(house.func_72912_H().func_76059_o());
        assertTrue(MinecraftForge.EVENT_BUS.post(new LivingFallEvent(player, 60, 1F)));

        BlockPos under = new BlockPos(8, 101, 8);
        assertSame(Blocks.field_150478_aa, house.func_180495_p(under).func_177230_c());
        fallBelowVoid();
        // The rescue lands on the centre of the block above under, (8.5, 102, 8.5), with motion
        // zeroed and fall distance reset.
        assertEquals(Arrays.asList(8.5, 102.0, 8.5, 0.0, 0.0, 0.0), Arrays.asList(player.field_70165_t,
                player.field_70163_u, player.field_70161_v, player.field_70159_w, player.field_70181_x, player.field_70179_y));
        assertEquals(0, player.field_70143_R, 0);
        assertEquals(Arrays.asList("§a[MPhone] §f你掉入了虚空，已被传送回安全位置"), player.chat);
        assertSame(Blocks.field_150478_aa, house.func_180495_p(under).func_177230_c());
        // Once under is set to Blocks.field_150350_a, the next rescue puts Blocks.field_150344_f
        // there, while the earlier Blocks.field_150478_aa was left in place.
        house.func_175656_a(under, Blocks.field_150350_a.func_176223_P());
        fallBelowVoid();
        assertSame(Blocks.field_150344_f, house.func_180495_p(under).func_177230_c());
    }

    @Test
    public void worldTickClearsHouseWeatherOnly() {
        for (int dim : new int[]{0, 2}) {
            WorldInfo info = server.func_71218_a(dim).func_72912_H();
            info.func_76084_b(true);
            info.func_76069_a(true);
            info.func_76080_g(500);
            info.func_76090_f(700);
        }
        server.func_71217_p();
        WorldInfo house = server.func_71218_a(2).func_72912_H(), over = server.func_71218_a(0).func_72912_H();
        assertFalse(house.func_76059_o() || house.func_76061_m());
        assertEquals(0, house.func_76083_p() + house.func_76071_n());
        assertTrue(over.func_76059_o() && over.func_76061_m());
        // One tick leaves the overworld's counters as set, 500 + 700 = 1200, while the house's two
        // counters sum to 0.
        assertEquals(1200, over.func_76083_p() + over.func_76071_n());
    }
}
