package com.quaderex.mod.proxy;

import com.quaderex.mod.dimension.HouseDimension;
import com.quaderex.mod.init.ModBlocks;
import com.quaderex.mod.init.ModItems;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Common proxy class for client and server
 */
public class CommonProxy {
    
    public void preInit(FMLPreInitializationEvent event) {
        // Register blocks and items
        ModBlocks.init();
        ModItems.init();
        
        // Register dimension type
        HouseDimension.DIMENSION_TYPE = net.minecraft.world.DimensionType.register(
            "House", "_house", HouseDimension.DIM_ID, HouseDimension.class, false);
        
        // Register dimension
        net.minecraftforge.common.DimensionManager.registerDimension(HouseDimension.DIM_ID, HouseDimension.DIMENSION_TYPE);
    }
    
    public void init(FMLInitializationEvent event) {}
    
    public void postInit(FMLPostInitializationEvent event) {}
    
    // Opening the phone is client-only; the server does nothing
    public void openPhoneGui(EntityPlayer player, ItemStack phone) {}
}
