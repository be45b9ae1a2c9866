// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: a list of trade offers.
package net.minecraft.village;

import java.util.ArrayList;

public class MerchantRecipeList extends ArrayList<MerchantRecipe> {
}
