/*
 * Creates the mod's two blocks, registers each one together with an item form under the same
 * registry name, and registers the base station's tile entity class. The static fields stay null
 * until init runs.
 */
package com.quaderex.mod.init;

import com.quaderex.mod.blocks.BlockBaseStation;
import com.quaderex.mod.blocks.BlockChargingStation;
import com.quaderex.mod.blocks.TileEntityBaseStation;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * 方块注册
 */
public class ModBlocks {

    public static Block chargingStation;
    public static Block baseStation;

    public static void init() {
        chargingStation = new BlockChargingStation("charging_station");
        baseStation = new BlockBaseStation("base_station");

        register(chargingStation);
        register(baseStation);

        // 基站方块实体
        GameRegistry.registerTileEntity(TileEntityBaseStation.class, new ResourceLocation("mphone", "base_station"));
    }

    /**
     * 注册方块及其物品形式
     */
    private static void register(Block block) {
        ForgeRegistries.BLOCKS.register(block);
        // The ItemBlock reuses the block's registry name, which gives each block a holdable,
        // placeable item; LoadingTest and the block tests rely on this.
        ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }
}
