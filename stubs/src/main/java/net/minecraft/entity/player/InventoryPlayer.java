// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: a player's inventory: 36 slots, the selected one, and the off hand.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
    public final List<ItemStack> field_184439_c = new ArrayList<>(Collections.nCopies(1, ItemStack.field_190927_a));
    public int field_70461_c;
    public final EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer player) { this.field_70458_d = player; }

    public ItemStack func_70448_g() { return field_70462_a.get(field_70461_c); }

    /** Ticks every stack it holds. */
    public void func_70429_k() {
        for (int i = 0; i < field_70462_a.size(); i++) tick(field_70462_a.get(i), i);
        tick(field_184439_c.get(0), field_70462_a.size());
    }

    private void tick(ItemStack stack, int slot) {
        if (!stack.func_190926_b()) {
            stack.func_77973_b().func_77663_a(stack, field_70458_d.field_70170_p, field_70458_d, slot, slot == field_70461_c);
        }
    }
}
