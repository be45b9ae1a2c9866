/*
 * Phone item whose whole state lives in its stack's tag: battery level, SIM flag, an Apps compound
 * of installed ids, and the current app. A right click either inserts a SIM card from the other
 * hand or opens the phone through the proxy. Each inventory tick on the server counts toward
 * draining one percent of battery. The static helpers read and write the tag for the GUI and
 * proxy; readers accept a missing tag, and writers create one when needed.
 */
package com.quaderex.mod.items;

import com.quaderex.mod.MPhone;
import com.quaderex.mod.init.ModItems;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

/**
 * 手机物品
 * 电量、SIM卡、已安装App、当前App都保存在物品NBT中
 */
public class ItemPhone extends Item {

    // 每次耗电量（百分比）
    public static final int DRAIN_AMOUNT = 1;
    // 耗电间隔（tick），1200 tick = 1分钟
    public static final int DRAIN_INTERVAL = 1200;

    /**
     * Tag keys; the tests write "Battery" and "HasSIM" directly, so these strings must stay in
     * step with them.
     */
    private static final String KEY_BATTERY = "Battery";
    private static final String KEY_SIM = "HasSIM";
    private static final String KEY_APPS = "Apps";
    private static final String KEY_CURRENT_APP = "CurrentApp";
    private static final String KEY_DRAIN_TICK = "DrainTick";

    public ItemPhone(String name) {
        super();
        this.func_77655_b("mphone." + name);
        this.setRegistryName("mphone", name);
        this.func_77637_a(CreativeTabs.field_78026_f);
        // 手机不可堆叠
        this.func_77625_d(1);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        EnumHand otherHand = handIn == EnumHand.MAIN_HAND ? EnumHand.OFF_HAND : EnumHand.MAIN_HAND;
        ItemStack other = playerIn.func_184586_b(otherHand);

        // 未插卡且另一只手拿着SIM卡：插入SIM卡
        if (!hasSIMCard(stack) && !other.func_190926_b() && other.func_77973_b() == ModItems.simCard) {
            if (!worldIn.field_72995_K) {
                getOrCreateTag(stack).func_74757_a(KEY_SIM, true);
                other.func_190918_g(1);
                playerIn.func_145747_a(new TextComponentString("§a[MPhone] §fSIM卡已插入"));
            }
            // SUCCESS is returned on both sides before the GUI branch, so a SIM insert does not
            // also open the screen.
            return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
        }

        // 客户端打开手机界面
        if (worldIn.field_72995_K) {
            MPhone.proxy.openPhoneGui(playerIn, stack);
        }
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
    }

    /**
     * 物品栏中每tick调用：服务端计时耗电
     */
    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        // Client calls return at once, so the counter and the battery change only in the server's
        // copy of the stack.
        if (worldIn.field_72995_K) {
            return;
        }
        // Creates a tag if needed, so a carried phone gets one on its first server tick.
        NBTTagCompound tag = getOrCreateTag(stack);
        int ticks = tag.func_74762_e(KEY_DRAIN_TICK) + 1;
        // Example: a stored DrainTick of 1199 becomes 1200, resets to 0 and takes 1 from the
        // battery, so one percent is lost every DRAIN_INTERVAL ticks. A battery at 0 stays at 0.
        if (ticks >= DRAIN_INTERVAL) {
            ticks = 0;
            // 电量不低于0
            tag.func_74768_a(KEY_BATTERY, Math.max(0, getBatteryLevel(stack) - DRAIN_AMOUNT));
        }
        tag.func_74768_a(KEY_DRAIN_TICK, ticks);
    }

    /**
     * 没有NBT时新建一个
     */
    private static NBTTagCompound getOrCreateTag(ItemStack stack) {
        // Used by the writers; readers check for a null tag instead, so reading never adds a tag
        // to a stack.
        if (!stack.func_77942_o()) {
            stack.func_77982_d(new NBTTagCompound());
        }
        return stack.func_77978_p();
    }

    /**
     * 获取电量，没有记录时视为新手机（满电100）
     */
    public static int getBatteryLevel(ItemStack stack) {
        NBTTagCompound tag = stack.func_77978_p();
        // A missing tag or Battery key counts as full, so a fresh phone reads 100 until something
        // writes a level.
        if (tag == null || !tag.func_74764_b(KEY_BATTERY)) {
            return 100;
        }
        return tag.func_74762_e(KEY_BATTERY);
    }

    /**
     * 充电，最多到100
     */
    public static void chargeBattery(ItemStack stack, int amount) {
        // Example: 90 + 20 gives 110, which is capped to 100; a phone with no stored level starts
        // from 100.
        int level = Math.min(100, getBatteryLevel(stack) + amount);
        getOrCreateTag(stack).func_74768_a(KEY_BATTERY, level);
    }

    public static boolean hasSIMCard(ItemStack stack) {
        NBTTagCompound tag = stack.func_77978_p();
        return tag != null && tag.func_74767_n(KEY_SIM);
    }

    public static boolean isAppInstalled(ItemStack stack, String appId) {
        NBTTagCompound tag = stack.func_77978_p();
        // False when there is no tag, or when the Apps entry does not mark appId as true.
        return tag != null && tag.func_74775_l(KEY_APPS).func_74767_n(appId);
    }

    /**
     * 安装App，已安装时返回false
     */
    public static boolean installApp(ItemStack stack, String appId) {
        if (isAppInstalled(stack, appId)) {
            return false;
        }
        // A tag just created by getOrCreateTag has no Apps entry, so the compound is stored back
        // under KEY_APPS to keep the new id.
        NBTTagCompound tag = getOrCreateTag(stack);
        NBTTagCompound apps = tag.func_74775_l(KEY_APPS);
        apps.func_74757_a(appId, true);
        tag.func_74782_a(KEY_APPS, apps);
        return true;
    }

    /**
     * 卸载App，未安装时返回false
     */
    public static boolean uninstallApp(ItemStack stack, String appId) {
        if (!isAppInstalled(stack, appId)) {
            return false;
        }
        // The tag cannot be null here, since isAppInstalled returned true.
        NBTTagCompound tag = stack.func_77978_p();
        NBTTagCompound apps = tag.func_74775_l(KEY_APPS);
        apps.func_82580_o(appId);
        tag.func_74782_a(KEY_APPS, apps);
        return true;
    }

    /**
     * 当前打开的App，没有时为null或""
     */
    public static String getCurrentApp(ItemStack stack) {
        NBTTagCompound tag = stack.func_77978_p();
        return tag == null ? null : tag.func_74779_i(KEY_CURRENT_APP);
    }

    public static void setCurrentApp(ItemStack stack, String appId) {
        getOrCreateTag(stack).func_74778_a(KEY_CURRENT_APP, appId);
    }

    public static void clearCurrentApp(ItemStack stack) {
        NBTTagCompound tag = stack.func_77978_p();
        if (tag != null) {
            tag.func_82580_o(KEY_CURRENT_APP);
        }
    }
}
