// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: the host's items that the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151166_bC = item("emerald");
    public static final Item field_151042_j = item("iron_ingot");
    public static final Item field_151137_ax = item("redstone");
    public static final Item field_151043_k = item("gold_ingot");
    public static final Item field_151045_i = item("diamond");

    private static Item item(String name) {
        return new Item().setRegistryName("minecraft", name).func_77655_b(name);
    }
}
