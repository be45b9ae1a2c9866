/*
 * Checks what using the phone does. use puts the stack in the main hand and uses it on the client
 * world, recording which screen opens. It then uses it on the player's world, where no screen may
 * open, and both uses must return SUCCESS. The tests cover picking the screen from the CurrentApp
 * tag, putting in a SIM card from the off hand, and the battery draining on inventory ticks.
 */
package com.quaderex.mod.items;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import com.quaderex.mod.HostTest;
import com.quaderex.mod.gui.GuiGallery;
import com.quaderex.mod.gui.GuiHouse;
import com.quaderex.mod.gui.GuiPhone;
import com.quaderex.mod.init.ModItems;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;

public class PhoneTest extends HostTest {

    private Class<?> use(ItemStack phone) {
        player.func_184611_a(EnumHand.MAIN_HAND, phone);
        // The screen is closed first, so the recorded class comes from this use alone.
        mc.func_147108_a(null);
        assertEquals(EnumActionResult.SUCCESS, ModItems.phone.func_77659_a(mc.field_71441_e, player, EnumHand.MAIN_HAND).func_188397_a());
        Class<?> opened = mc.field_71462_r == null ? null : mc.field_71462_r.getClass();
        mc.func_147108_a(null);
        assertEquals(EnumActionResult.SUCCESS, ModItems.phone.func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND).func_188397_a());
        assertNull(mc.field_71462_r);
        return opened;
    }

    @Test
    public void rightClickOpensPhoneOrCurrentApp() {
        ItemStack phone = new ItemStack(ModItems.phone);
        // A stack with no tag at all opens GuiPhone.
        assertEquals(GuiPhone.class, use(phone));
        phone.func_77982_d(new NBTTagCompound());
        String[] apps = {"gallery", "house", "unknown", ""};
        // Both "unknown" and the empty name fall back to GuiPhone.
        Class<?>[] screens = {GuiGallery.class, GuiHouse.class, GuiPhone.class, GuiPhone.class};
        for (int i = 0; i < apps.length; i++) {
            phone.func_77978_p().func_74778_a("CurrentApp", apps[i]);
            assertEquals(apps[i], screens[i], use(phone));
        }
    }

    @Test
    public void simCardGoesIn() {
        ItemStack phone = new ItemStack(ModItems.phone), sims = new ItemStack(ModItems.simCard, 2);
        player.func_184611_a(EnumHand.OFF_HAND, sims);
        // With cards in the off hand, the first use opens no screen. It sets HasSIM, takes one
        // card (2 to 1) and posts one chat line.
        assertNull(use(phone));
        assertTrue(phone.func_77978_p().func_74767_n("HasSIM"));
        assertEquals(1, sims.func_190916_E());
        // Once HasSIM is set, the use opens GuiPhone and takes no further card.
        assertEquals(GuiPhone.class, use(phone));
        assertEquals(1, sims.func_190916_E());
        assertEquals(Arrays.asList("§a[MPhone] §fSIM卡已插入"), player.chat);
    }

    @Test
    public void batteryDrainsOnInventoryTicks() {
        ItemStack phone = new ItemStack(ModItems.phone);
        player.field_71071_by.field_70462_a.set(5, phone);
        ModItems.phone.func_77663_a(phone, mc.field_71441_e, player, 5, false);
        // One direct inventory tick leaves the stack without any tag.
        assertFalse(phone.func_77942_o());
        // 1199 player ticks keep 100, and the 1200th drops it to 99.
        for (int i = 1; i < 1200; i++) player.func_70071_h_();
        assertEquals(100, ItemPhone.getBatteryLevel(phone));
        player.func_70071_h_();
        assertEquals(99, ItemPhone.getBatteryLevel(phone));
        phone.func_77978_p().func_74768_a("Battery", 0);
        // From 0, another 1200 ticks leave the level at 0, not below it.
        for (int i = 0; i < 1200; i++) player.func_70071_h_();
        assertEquals(0, ItemPhone.getBatteryLevel(phone));
    }
}
