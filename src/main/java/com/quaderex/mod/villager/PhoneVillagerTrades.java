/*
 * Supplies the phone seller's trades as five ITradeList classes, one per career level from novice
 * to master. Each class appends its recipes to the villager's MerchantRecipeList when called.
 * Random quantities come from the merchant's Random through nextInt. Each count is drawn once,
 * when the list is filled, and then stays fixed in the stored recipe. VillagerRegistryHandler
 * binds the classes to levels 1 through 5.
 */
package com.quaderex.mod.villager;

import com.quaderex.mod.init.ModBlocks;
import com.quaderex.mod.init.ModItems;

import java.util.Random;

import net.minecraft.entity.IMerchant;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;

/**
 * Trade lists for the phone seller villager
 */
public class PhoneVillagerTrades {

    /**
     * Level 1 Novice Trades
     */
    public static class NoviceTrade implements EntityVillager.ITradeList {
        /**
         * nextInt(5) returns 0 to 4, so the phone costs 8 to 12 of the price stack. The SIM card
         * costs 2 to 4. Both recipes are appended after any recipes from earlier calls.
         */
        @Override
        public void func_190888_a(IMerchant merchant, MerchantRecipeList recipeList, Random random) {
            // Emeralds for Phone
            recipeList.add(new MerchantRecipe(
                    new ItemStack(Items.field_151166_bC, 8 + random.nextInt(5)),
                    new ItemStack(ModItems.phone)));

            // Emeralds for SIM Card
            recipeList.add(new MerchantRecipe(
                    new ItemStack(Items.field_151166_bC, 2 + random.nextInt(3)),
                    new ItemStack(ModItems.simCard)));
        }
    }

    /**
     * Level 2 Apprentice Trades
     */
    public static class ApprenticeTrade implements EntityVillager.ITradeList {
        /**
         * The phone recipe takes two inputs: 5 to 8 of the first stack plus exactly 2 of the
         * second, and the buyer must supply both. The SIM card costs 10 to 19, since nextInt(10)
         * adds 0 to 9.
         */
        @Override
        public void func_190888_a(IMerchant merchant, MerchantRecipeList recipeList, Random random) {
            // Emeralds + Iron for Phone
            recipeList.add(new MerchantRecipe(
                    new ItemStack(Items.field_151166_bC, 5 + random.nextInt(4)),
                    new ItemStack(Items.field_151042_j, 2),
                    new ItemStack(ModItems.phone)));

            // Redstone for SIM Card
            recipeList.add(new MerchantRecipe(
                    new ItemStack(Items.field_151137_ax, 10 + random.nextInt(10)),
                    new ItemStack(ModItems.simCard)));
        }
    }

    /**
     * Level 3 Journeyman Trades
     */
    public static class JourneymanTrade implements EntityVillager.ITradeList {
        /**
         * Two phones cost 20 to 29, which is 10 to 14.5 each. Two SIM cards cost 3 to 5. The
         * charging station needs 15 to 24 plus 2 of the Item that Item.func_150898_a returns for
         * the block.
         */
        @Override
        public void func_190888_a(IMerchant merchant, MerchantRecipeList recipeList, Random random) {
            // Emeralds for 2 Phones
            recipeList.add(new MerchantRecipe(
                    new ItemStack(Items.field_151166_bC, 20 + random.nextInt(10)),
                    new ItemStack(ModItems.phone, 2)));

            // Gold for SIM Cards
            recipeList.add(new MerchantRecipe(
                    new ItemStack(Items.field_151043_k, 3 + random.nextInt(3)),
                    new ItemStack(ModItems.simCard, 2)));

            // Emeralds + 2 Iron Blocks for Charging Station
            recipeList.add(new MerchantRecipe(
                    new ItemStack(Items.field_151166_bC, 15 + random.nextInt(10)),
                    new ItemStack(Item.func_150898_a(Blocks.field_150339_S), 2),
                    new ItemStack(ModBlocks.chargingStation)));
        }
    }

    /**
     * Level 4 Expert Trades
     */
    public static class ExpertTrade implements EntityVillager.ITradeList {
        /**
         * The middle recipe runs the other way: it takes one phone and pays out 3 to 5, so players
         * can sell phones back. The base station costs 3 to 5 plus 5 of the Item returned for the
         * block.
         */
        @Override
        public void func_190888_a(IMerchant merchant, MerchantRecipeList recipeList, Random random) {
            // Diamonds for Phone
            recipeList.add(new MerchantRecipe(
                    new ItemStack(Items.field_151045_i, 2 + random.nextInt(2)),
                    new ItemStack(ModItems.phone)));

            // Phone back to Emeralds
            recipeList.add(new MerchantRecipe(
                    new ItemStack(ModItems.phone),
                    new ItemStack(Items.field_151166_bC, 3 + random.nextInt(3))));
            // Diamonds + 5 Redstone Blocks for Base Station
            recipeList.add(new MerchantRecipe(
                    new ItemStack(Items.field_151045_i, 3 + random.nextInt(3)),
                    new ItemStack(Item.func_150898_a(Blocks.field_150451_bX), 5),
                    new ItemStack(ModBlocks.baseStation)));
        }
    }

    /**
     * Level 5 Master Trades
     */
    public static class MasterTrade implements EntityVillager.ITradeList {
        /**
         * Three phones cost 32 to 47. The second recipe has no random part: it always takes 5 and
         * 10 for two phones.
         */
        @Override
        public void func_190888_a(IMerchant merchant, MerchantRecipeList recipeList, Random random) {
            // Bulk Phone deal - Emeralds for multiple phones
            recipeList.add(new MerchantRecipe(
                    new ItemStack(Items.field_151166_bC, 32 + random.nextInt(16)),
                    new ItemStack(ModItems.phone, 3)));

            // Gold + Emeralds deal
            recipeList.add(new MerchantRecipe(
                    new ItemStack(Items.field_151043_k, 5),
                    new ItemStack(Items.field_151166_bC, 10),
                    new ItemStack(ModItems.phone, 2)));
        }
    }
}
