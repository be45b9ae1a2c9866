/*
 * Defines a placeable block that carries a TileEntityBaseStation, plus a static lookup that maps
 * the distance from a point to the nearest station into a signal level from 0 to 4 bars. The
 * lookup scans world.field_147482_g on each call and counts only the TileEntityBaseStation entries
 * it finds there.
 */
package com.quaderex.mod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * 基站方块
 * 为附近持有SIM卡的手机提供信号，距离越近信号越强
 */
public class BlockBaseStation extends Block {

    // 信号覆盖范围（格）
    public static final int SIGNAL_RANGE = 64;
    // 每隔16格信号减少一格
    public static final int SIGNAL_STEP = 16;

    public BlockBaseStation(String name) {
        super(Material.field_151573_f);
        this.func_149663_c("mphone." + name);
        this.setRegistryName("mphone", name);
        this.func_149647_a(net.minecraft.creativetab.CreativeTabs.field_78028_d);
        // 设置硬度与爆炸抗性
        this.func_149711_c(3.0f);
        this.func_149752_b(10.0f);
    }

    /**
     * Returning true here, and building a TileEntityBaseStation below, is what lets a placed block
     * count as a station in getSignalStrength.
     */
    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileEntityBaseStation();
    }

    /**
     * 获取某位置的信号强度（0-4格），取最近的基站
     */
    public static int getSignalStrength(World world, double x, double y, double z) {
        // Starts at Double.MAX_VALUE, so with no station found the range check below returns 0.
        double nearest = Double.MAX_VALUE;
        for (TileEntity te : world.field_147482_g) {
            if (te instanceof TileEntityBaseStation) {
                BlockPos pos = te.func_174877_v();
                // Distances are measured to the block's centre, hence the +0.5 on each axis.
                double dx = pos.func_177958_n() + 0.5 - x;
                double dy = pos.func_177956_o() + 0.5 - y;
                double dz = pos.func_177952_p() + 0.5 - z;
                nearest = Math.min(nearest, Math.sqrt(dx * dx + dy * dy + dz * dz));
            }
        }
        // 16格内4格信号，32格内3格，48格内2格，64格内1格
        if (nearest > SIGNAL_RANGE) {
            // Each bound is inclusive: a distance of exactly 64 still gives 1 bar and 64.01 gives
            // 0, and exactly 16 gives 4 while anything just above it gives 3.
            return 0;
        } else if (nearest <= SIGNAL_STEP) {
            return 4;
        } else if (nearest <= SIGNAL_STEP * 2) {
            return 3;
        } else if (nearest <= SIGNAL_STEP * 3) {
            return 2;
        }
        return 1;
    }
}
