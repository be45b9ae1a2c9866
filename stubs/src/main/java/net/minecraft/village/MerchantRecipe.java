// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: one trade offer.
package net.minecraft.village;

import net.minecraft.item.ItemStack;

public class MerchantRecipe {
    private final ItemStack buy, secondBuy, sell;

    public MerchantRecipe(ItemStack buy, ItemStack sell) { this(buy, ItemStack.field_190927_a, sell); }

    public MerchantRecipe(ItemStack buy, ItemStack secondBuy, ItemStack sell) {
        this.buy = buy;
        this.secondBuy = secondBuy;
        this.sell = sell;
    }

    public ItemStack func_77394_a() { return buy; }

    public ItemStack func_77396_b() { return secondBuy; }

    public ItemStack func_77397_d() { return sell; }
}
