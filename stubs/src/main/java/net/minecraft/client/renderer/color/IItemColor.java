// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: gives an item's colour for a tint layer.
package net.minecraft.client.renderer.color;

import net.minecraft.item.ItemStack;

public interface IItemColor {
    int func_186726_a(ItemStack stack, int tintIndex);
}
