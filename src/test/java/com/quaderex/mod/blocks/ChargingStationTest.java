/*
 * Drives the charging station block through both worlds, the client one and the player's server
 * world, and checks charge steps, the cap at 100, chat messages and sounds. Each action is sent to
 * both worlds, so the tests show that chat and sound happen once even though both sides handle the
 * click.
 */
package com.quaderex.mod.blocks;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import com.quaderex.mod.HostTest;
import com.quaderex.mod.init.ModBlocks;
import com.quaderex.mod.init.ModItems;
import com.quaderex.mod.items.ItemPhone;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ChargingStationTest extends HostTest {
    static final BlockPos POS = new BlockPos(3, 64, 3);
    /**
     * Prefix of the charge message; the level and a percent sign follow it, as in "70%".
     */
    static final String CHARGED = "§a[MPhone] §f充电中... 当前电量: ";

    @Before
    public void place() {
        World server = player.field_70170_p;
        // Resets POS and the block below it, and clears recorded sounds, so each test starts from
        // the same ground.
        server.func_175656_a(POS.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        server.func_175656_a(POS, Blocks.field_150350_a.func_176223_P());
        server.sounds.clear();
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModBlocks.chargingStation));
        for (World w : new World[]{mc.field_71441_e, server})
            assertEquals(EnumActionResult.SUCCESS, Item.func_150898_a(ModBlocks.chargingStation)
                    .func_180614_a(player, w, POS.func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F));
        assertSame(ModBlocks.chargingStation, server.func_180495_p(POS).func_177230_c());
    }

    private String click(ItemStack held) {
        player.func_184611_a(EnumHand.MAIN_HAND, held);
        // Collects the two boolean results, client then server, as "true true " or "false false ".
        String handled = "";
        for (World w : new World[]{mc.field_71441_e, player.field_70170_p})
            handled += w.func_180495_p(POS).func_177230_c().func_180639_a(w, POS, w.func_180495_p(POS), player,
                    EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F) + " ";
        return handled;
    }

    private static ItemStack phone(int battery) {
        ItemStack phone = new ItemStack(ModItems.phone);
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74768_a("Battery", battery);
        phone.func_77982_d(tag);
        return phone;
    }

    @Test
    public void phoneChargesOnce() {
        ItemStack phone = phone(50);
        // 50 plus one +20 step gives 70, with one chat line and one sound despite two handled
        // clicks.
        assertEquals("true true ", click(phone));
        assertEquals(70, ItemPhone.getBatteryLevel(phone));
        assertEquals(Arrays.asList(CHARGED + "70%"), player.chat);
        assertEquals(Arrays.asList("minecraft:block.note.pling"), player.field_70170_p.sounds);
    }

    @Test
    public void chargeStopsAtFull() {
        ItemStack phone = phone(90);
        click(phone);
        assertEquals(100, ItemPhone.getBatteryLevel(phone));
        // At 100 the click is still handled but only reports full, with no sound, so the sound
        // count stays at 1.
        assertEquals("true true ", click(phone));
        ItemStack fresh = new ItemStack(ModItems.phone);
        click(fresh);
        // A phone with no tag reads as 100 and is only told it is full, so no tag is created for
        // it.
        assertFalse(fresh.func_77942_o());
        assertEquals(Arrays.asList(CHARGED + "100%", "§e[MPhone] §f电量已满", "§e[MPhone] §f电量已满"), player.chat);
        assertEquals(1, player.field_70170_p.sounds.size());
    }

    @Test
    public void otherItemsAreNotHandled() {
        // An empty hand and other items are handled by neither side and produce no chat.
        assertEquals("false false ", click(ItemStack.field_190927_a));
        assertEquals("false false ", click(new ItemStack(ModItems.simCard)));
        assertTrue(player.chat.isEmpty());
    }

    @Test
    public void leftClickHints() {
        for (World w : new World[]{mc.field_71441_e, player.field_70170_p})
            w.func_180495_p(POS).func_177230_c().func_180649_a(w, POS, player);
        assertEquals(Arrays.asList("§b[MPhone] §f充电台: 手持手机右键点击即可充电（每次+20%）"), player.chat);
    }
}
