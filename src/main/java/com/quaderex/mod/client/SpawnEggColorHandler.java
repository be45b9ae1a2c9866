/*
 * Registers an item color handler on the client for ModItems.phoneSellerSpawnEgg. It does this by
 * passing an anonymous IItemColor to func_186730_a of event.getItemColors(). Tint index 0 gets
 * ItemPhoneSellerSpawnEgg.getPrimaryColor() and every other index gets getSecondaryColor(). The
 * ItemStack is never read, so every egg of this item shows the same two colors.
 */
package com.quaderex.mod.client;

import com.quaderex.mod.init.ModItems;
import com.quaderex.mod.items.ItemPhoneSellerSpawnEgg;

import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = "mphone", value = Side.CLIENT)
public class SpawnEggColorHandler {

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public static void registerItemColors(ColorHandlerEvent.Item event) {
        event.getItemColors().func_186730_a(new IItemColor() {
            @Override
            @SideOnly(Side.CLIENT)
            public int func_186726_a(ItemStack stack, int tintIndex) {
                // Any index other than 0, negative ones included, falls through to the secondary
                // color.
                if (tintIndex == 0) {
                    return ItemPhoneSellerSpawnEgg.getPrimaryColor();
                }
                return ItemPhoneSellerSpawnEgg.getSecondaryColor();
            }
        }, ModItems.phoneSellerSpawnEgg);
    }
}
