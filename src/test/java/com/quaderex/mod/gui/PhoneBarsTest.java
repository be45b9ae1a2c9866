/*
 * Checks the phone's two bars. On the navigation bar, the buttons under the screen either leave an
 * app for GuiPhone or, for recent, only post a notice. The status bar turns world time into a
 * 12-hour clock and shows the Battery tag as a percent.
 */
package com.quaderex.mod.gui;

import static org.junit.Assert.*;

import org.junit.Test;

import com.quaderex.mod.HostTest;
import com.quaderex.mod.init.ModItems;
import com.quaderex.mod.items.ItemPhone;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;

public class PhoneBarsTest extends HostTest {

    @Test
    public void navigationBar() throws Exception {
        ItemStack phone = new ItemStack(ModItems.phone);
        player.func_184611_a(EnumHand.MAIN_HAND, phone);
        // back x = 16+20, home x = 16+66, recent x = 16+112, y = 28+263
        for (int x : new int[]{36, 117}) {
            ItemPhone.setCurrentApp(phone, "house");
            ModItems.phone.func_77659_a(mc.field_71441_e, player, EnumHand.MAIN_HAND);
            assertTrue(mc.field_71462_r instanceof GuiHouse);
            mc.mouseEvent(x, 291, 0, 0);
            assertTrue(mc.field_71462_r instanceof GuiPhone);
            assertEquals("", ItemPhone.getCurrentApp(phone));
        }
        ItemPhone.setCurrentApp(phone, "house");
        ModItems.phone.func_77659_a(mc.field_71441_e, player, EnumHand.MAIN_HAND);
        // The recent button posts a yellow (§e) notice and leaves GuiHouse open.
        mc.mouseEvent(147, 308, 0, 0);
        assertEquals("§e[MPhone] §f多任务功能暂未开放", player.chat.get(0));
        assertTrue(mc.field_71462_r instanceof GuiHouse);
        // GuiHouse's enter button: x = 16+84-60, y = 28+142-10, 120x20
        mc.mouseEvent(40, 160, 0, 0);
        // The enter button closes the screen, moves the player to dimension 2 and ends chat with a
        // green line.
        assertNull(mc.field_71462_r);
        assertEquals(2, player.field_71093_bK);
        assertEquals("§a[MPhone] §f正在进入你的房子...", player.chat.get(player.chat.size() - 1));
    }

    @Test
    public void statusBarShowsTimeAndBattery() {
        ItemStack phone = new ItemStack(ModItems.phone);
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74768_a("Battery", 42);
        phone.func_77982_d(tag);
        player.func_184611_a(EnumHand.MAIN_HAND, phone);
        mc.func_147108_a(new GuiPhone(player.field_71071_by));
        // Tick 0 is 6:00 AM and 1000 ticks make an hour. So 6500 is 12:30 PM, 13000 is 7:00 PM,
        // and 18000 wraps to 12:00 AM.
        long[] times = {6500, 18000, 0, 13000};
        String[] shown = {"12:30 PM", "12:00 AM", "6:00 AM", "7:00 PM"};
        for (int i = 0; i < times.length; i++) {
            mc.field_71441_e.func_72877_b(times[i]);
            mc.drawScreen(0, 0);
            assertTrue(shown[i], mc.field_71466_p.drawn.contains(shown[i]));
        }
        assertTrue(mc.field_71466_p.drawn.contains("42%"));
    }
}
