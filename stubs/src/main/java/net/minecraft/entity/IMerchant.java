// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: something that trades.
package net.minecraft.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.village.MerchantRecipeList;

public interface IMerchant {
    MerchantRecipeList func_70934_b(EntityPlayer player);
}
