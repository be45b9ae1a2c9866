/*
 * Creates and registers the phone, a plain SIM card item and the phone seller spawn egg, keeping
 * each in a static field for lookups elsewhere.
 */
package com.quaderex.mod.init;

import com.quaderex.mod.items.ItemPhone;
import com.quaderex.mod.items.ItemPhoneSellerSpawnEgg;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * 物品注册
 */
public class ModItems {

    public static Item phone;
    public static Item simCard;
    public static Item phoneSellerSpawnEgg;

    public static void init() {
        phone = new ItemPhone("phone");
        // SIM卡：普通物品，无特殊行为
        simCard = new Item().setRegistryName("mphone", "sim_card")
                .func_77655_b("mphone.sim_card")
                .func_77637_a(CreativeTabs.field_78026_f);
        phoneSellerSpawnEgg = new ItemPhoneSellerSpawnEgg("phone_seller_spawn_egg");

        ForgeRegistries.ITEMS.register(phone);
        // ItemPhone recognises a SIM card by comparing identity with ModItems.simCard, so the
        // registered instance must be the one held in that field.
        ForgeRegistries.ITEMS.register(simCard);
        ForgeRegistries.ITEMS.register(phoneSellerSpawnEgg);
    }
}
