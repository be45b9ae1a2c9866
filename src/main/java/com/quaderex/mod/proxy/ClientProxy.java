/*
 * Client proxy that opens the phone: the current app stored on the stack is reopened when its id
 * maps to a screen, and the home menu is shown otherwise.
 */
package com.quaderex.mod.proxy;

import com.quaderex.mod.gui.GuiPhone;
import com.quaderex.mod.items.ItemPhone;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Client proxy class
 */
public class ClientProxy extends CommonProxy {

    @Override
    public void openPhoneGui(EntityPlayer player, ItemStack phone) {
        // 有当前App时直接打开该App，否则打开主菜单
        String appId = ItemPhone.getCurrentApp(phone);
        GuiScreen screen = null;
        // Example: CurrentApp "house" opens GuiHouse, while a null, empty or unknown id leaves
        // screen null, so the menu below is used.
        if (appId != null && !appId.isEmpty()) {
            screen = GuiPhone.createAppScreen(appId, player.field_71071_by);
        }
        if (screen == null) {
            screen = new GuiPhone(player.field_71071_by);
        }
        Minecraft.func_71410_x().func_147108_a(screen);
    }
}
