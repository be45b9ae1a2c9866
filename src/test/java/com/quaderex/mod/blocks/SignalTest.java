/*
 * Places base stations in both worlds and reads the phone's signal bars back from rendered
 * GuiPhone pixels. It checks that a phone with HasSIM set shows bars by distance to the nearest
 * station, and that clearing HasSIM hides the signal.
 */
package com.quaderex.mod.blocks;

import static org.junit.Assert.*;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;

import com.quaderex.mod.HostTest;
import com.quaderex.mod.gui.GuiPhone;
import com.quaderex.mod.init.ModBlocks;
import com.quaderex.mod.init.ModItems;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SignalTest extends HostTest {
    /**
     * Station positions 40 blocks apart along z, both at x 1 and y 64.
     */
    static final BlockPos NEAR = new BlockPos(1, 64, 0), FAR = new BlockPos(1, 64, 40);

    @Before
    public void clear() {
        for (BlockPos pos : new BlockPos[]{NEAR, FAR}) player.field_70170_p.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        ItemStack phone = new ItemStack(ModItems.phone);
        phone.func_77982_d(new NBTTagCompound());
        phone.func_77978_p().func_74757_a("HasSIM", true);
        player.func_184611_a(EnumHand.OFF_HAND, phone);
    }

    private void place(BlockPos pos) {
        player.field_70170_p.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModBlocks.baseStation));
        for (World w : new World[]{mc.field_71441_e, player.field_70170_p})
            Item.func_150898_a(ModBlocks.baseStation).func_180614_a(player, w, pos.func_177977_b(), EnumHand.MAIN_HAND,
                    EnumFacing.UP, 0.5F, 1F, 0.5F);
        // Moves the phone from the off hand into the main hand, where GuiPhone reads the held
        // stack.
        player.func_184611_a(EnumHand.MAIN_HAND, player.func_184586_b(EnumHand.OFF_HAND));
    }

    /** Lit bars as '#', dark ones as '-', then the colour of the first bar and whether the carrier "MPhone" (Steve's) is shown. */
    private String bars() {
        mc.func_147108_a(new GuiPhone(player.field_71071_by));
        mc.drawScreen(0, 0);
        String s = "";
        // Bar i is sampled at x 22 + 4i, y 39; the dark colour 0xFF333333 counts as unlit.
        for (int i = 0; i < 4; i++) s += mc.screen.getRGB(22 + i * 4, 39) == 0xFF333333 ? "-" : "#";
        // GuiPhone always draws the title "MPhone" once, so a count above 1 means the carrier name
        // was also drawn.
        return s + Integer.toHexString(mc.screen.getRGB(22, 39)) + (Collections.frequency(mc.field_71466_p.drawn, "MPhone") > 1);
    }

    @Test
    public void baseStationGivesSignal() {
        player.func_184611_a(EnumHand.MAIN_HAND, player.func_184586_b(EnumHand.OFF_HAND));
        assertEquals("----ff333333false", bars());
        place(NEAR);
        assertSame(ModBlocks.baseStation, player.field_70170_p.func_180495_p(NEAR).func_177230_c());
        assertEquals("####ff44ff44true", bars());
        player.func_184586_b(EnumHand.MAIN_HAND).func_77978_p().func_74757_a("HasSIM", false);
        assertEquals("----ff333333false", bars());
    }

    @Test
    public void signalFallsWithDistanceToNearest() {
        place(NEAR);
        place(FAR);
        assertEquals("####ff44ff44true", bars());
        String[] expected = {"####ff44ff44true", "###-ff44aafftrue", "##--ffffaa00true", "#---ffff4444true", "----ff333333false"};
        double[] distance = {16, 32, 48, 64, 64.01};
        for (int i = 0; i < 5; i++) {
            // The player stands at NEAR's centre shifted d blocks along z, so the distance to NEAR
            // is exactly d and FAR is 40 further. Distances of 16, 32, 48 and 64 give 4, 3, 2 and
            // 1 bars, and 64.01 gives none.
            player.func_70107_b(1.5, 64.5, 0.5 - distance[i]);
            assertEquals(expected[i], bars());
        }
    }
}
