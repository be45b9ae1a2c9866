/*
 * Defines a glowing, stone-like block that charges a phone held in the player's hand when the
 * player uses it on the block. The server reads the phone's battery level: it either reports that
 * the phone is full, or adds a fixed amount and then reports the new level with a sound. Clicking
 * the block shows a hint about how to charge.
 */
package com.quaderex.mod.blocks;

import com.quaderex.mod.items.ItemPhone;
import com.quaderex.mod.util.LocalizationHelper;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * 充电台方块
 * 放置在地面后，玩家使用手机右键充电台即可充电
 */
public class BlockChargingStation extends Block {

    // 每次充电增加的电量（百分比）
    public static final int CHARGE_AMOUNT = 20;
    // 充电间隔
    public static final int CHARGE_INTERVAL = 20;

    /**
     * The same name is used for the "mphone."-prefixed translation key and for the registry name
     * in the "mphone" namespace, so renaming the block changes both.
     */
    public BlockChargingStation(String name) {
        super(Material.field_151573_f);
        this.func_149663_c("mphone." + name);
        this.setRegistryName("mphone", name);
        this.func_149647_a(net.minecraft.creativetab.CreativeTabs.field_78028_d);
        // 设置硬度与爆炸抗性
        this.func_149711_c(2.0f);
        this.func_149752_b(5.0f);
        // 发光效果
        this.func_149715_a(0.3f);
    }

    /**
     * Holding a phone returns true on both client and server, even when nothing is charged, so the
     * click is treated as handled; any other held item returns false.
     */
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state,
                                    EntityPlayer playerIn, EnumHand hand,
                                    EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack heldItem = playerIn.func_184586_b(hand);

        // 检查玩家手持的是否是手机
        if (!heldItem.func_190926_b() && heldItem.func_77973_b() instanceof ItemPhone) {

            // 服务端处理充电
            if (!worldIn.field_72995_K) {
                // Charging happens only below 100. For example, 90 becomes whatever chargeBattery
                // stores after adding 20, and a level of 100 or more is left unchanged.
                int currentBattery = ItemPhone.getBatteryLevel(heldItem);

                if (currentBattery >= 100) {
                    // 电量已满
                    playerIn.func_145747_a(
                            LocalizationHelper.getInfoComponent("mphone.message.charging.full")
                    );
                } else {
                    // 执行充电
                    ItemPhone.chargeBattery(heldItem, CHARGE_AMOUNT);
                    // The level is read again rather than computed as current plus 20, so the
                    // message shows the value actually stored.
                    int newBattery = ItemPhone.getBatteryLevel(heldItem);
                    playerIn.func_145747_a(new net.minecraft.util.text.TextComponentString(
                            "§a[MPhone] §f充电中... 当前电量: " + newBattery + "%"
                    ));
                    // 播放音效
                    worldIn.func_184133_a(null, pos,
                            net.minecraft.init.SoundEvents.field_189107_dL,
                            net.minecraft.util.SoundCategory.BLOCKS, 0.5f, 1.0f);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 玩家左键点击方块时显示提示消息
     */
    public void func_180649_a(World worldIn, BlockPos pos, EntityPlayer player) {
        // The hint is sent only on the server, so the player gets it once; its percentage comes
        // from CHARGE_AMOUNT.
        if (!worldIn.field_72995_K) {
            player.func_145747_a(new net.minecraft.util.text.TextComponentString(
                    "§b[MPhone] §f充电台: 手持手机右键点击即可充电（每次+" + CHARGE_AMOUNT + "%）"
            ));
        }
    }
}
