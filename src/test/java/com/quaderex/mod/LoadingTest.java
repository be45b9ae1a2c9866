/*
 * Boots the mod and checks that each registration it makes is visible. That covers the client
 * proxy and mod instance, both blocks with their item forms, the three items, the base station
 * tile entity id, the house dimension at id 2, two network channels, the phone seller villager
 * profession and the spawn command.
 */
package com.quaderex.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.quaderex.mod.blocks.TileEntityBaseStation;
import com.quaderex.mod.command.CommandSpawnPhoneSeller;
import com.quaderex.mod.dimension.HouseDimension;
import com.quaderex.mod.init.ModBlocks;
import com.quaderex.mod.init.ModItems;
import com.quaderex.mod.proxy.ClientProxy;
import com.quaderex.mod.villager.VillagerRegistryHandler;

import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class LoadingTest extends HostTest {

    @Test
    public void bootRegistersEverything() {
        // Only a ClientProxy passes here, so this boot runs with the client side chosen by
        // @SidedProxy.
        assertTrue(MPhone.proxy instanceof ClientProxy);
        assertNotNull(MPhone.instance);
        for (String block : new String[]{"charging_station", "base_station"}) {
            assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("mphone", block)));
            assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("mphone", block)));
        }
        assertSame(ModBlocks.chargingStation, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("mphone:charging_station")));
        // The item registered as base_station must be the item form of ModBlocks.baseStation, that
        // is, the ItemBlock added by ModBlocks.register.
        assertEquals(Item.func_150898_a(ModBlocks.baseStation), ForgeRegistries.ITEMS.getValue(new ResourceLocation("mphone:base_station")));
        assertSame(ModItems.phone, ForgeRegistries.ITEMS.getValue(new ResourceLocation("mphone:phone")));
        assertSame(ModItems.simCard, ForgeRegistries.ITEMS.getValue(new ResourceLocation("mphone:sim_card")));
        assertSame(ModItems.phoneSellerSpawnEgg, ForgeRegistries.ITEMS.getValue(new ResourceLocation("mphone:phone_seller_spawn_egg")));
        // The tile entity is registered under the same id as its block, mphone:base_station.
        assertEquals(new ResourceLocation("mphone:base_station"), TileEntity.func_190559_a(TileEntityBaseStation.class));
        assertTrue(server.func_71218_a(2).field_73011_w instanceof HouseDimension);
        assertSame(HouseDimension.DIMENSION_TYPE, server.func_71218_a(2).field_73011_w.func_186058_p());
        // The two channel names are checked on the server side only.
        assertTrue(NetworkRegistry.INSTANCE.hasChannel("mphone_house", Side.SERVER));
        assertTrue(NetworkRegistry.INSTANCE.hasChannel("mphone_app", Side.SERVER));
        assertSame(VillagerRegistryHandler.PHONE_SELLER,
                ForgeRegistries.VILLAGER_PROFESSIONS.getValue(new ResourceLocation("mphone:phone_seller")));
        // The command is looked up by its name without the slash, as registered in
        // MPhone.serverStarting.
        assertTrue(server.func_71187_D().func_71555_a().get("spawnphoneseller") instanceof CommandSpawnPhoneSeller);
    }
}
