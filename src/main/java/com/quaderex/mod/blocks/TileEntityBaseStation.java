package com.quaderex.mod.blocks;

import net.minecraft.tileentity.TileEntity;

/**
 * 基站方块实体
 */
public class TileEntityBaseStation extends TileEntity {
}
