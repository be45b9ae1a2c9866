/*
 * Checks the phone seller villager: its trades at each career level, and its spawn egg used on a
 * block, in the air and for item colours. name reduces a stack to its registry name without the
 * minecraft: prefix, using the block for a block item and "-" for no item. seller joins a
 * villager's custom name, its profession and the held stack's count into one line for the asserts.
 */
package com.quaderex.mod.villager;

import static net.minecraft.util.EnumActionResult.PASS;
import static net.minecraft.util.EnumActionResult.SUCCESS;
import static net.minecraft.util.EnumHand.MAIN_HAND;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.quaderex.mod.HostTest;
import com.quaderex.mod.init.ModItems;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.world.World;

public class PhoneSellerTest extends HostTest {
    final Item egg = ModItems.phoneSellerSpawnEgg;

    static String name(ItemStack s) {
        Item i = s.func_77973_b();
        // "-" in the expected list marks a trade with no second input.
        return i == null ? "-" : ("" + (i instanceof ItemBlock ? ((ItemBlock) i).func_179223_d() : i).getRegistryName()).replace("minecraft:", "");
    }

    String seller(Entity e, ItemStack held) {
        EntityVillager v = (EntityVillager) e;
        return v.func_95999_t() + " " + v.getProfessionForge().getRegistryName() + " " + held.func_190916_E();
    }

    @Test
    public void tradesOfEachLevel() {
        // LinkedHashMap keeps the first-seen order, which the ordered expected list relies on.
        Map<String, int[]> seen = new LinkedHashMap<>();
        // 2000 new sellers give 400 at each level. n % 5 + 1 cycles through levels 1 to 5.
        for (int n = 0; n < 2000; n++) {
            EntityVillager v = PhoneVillagerSpawner.spawnPhoneSeller(player.field_70170_p, 0, 64, 0);
            v.careerLevel = n % 5 + 1;
            List<MerchantRecipe> l = v.func_70934_b(player);
            // Trades add up by level: 2, 4, 7, 10, 12. So level 3 adds three trades to level 2's
            // four.
            assertEquals(new int[]{2, 4, 7, 10, 12}[n % 5], l.size());
            for (int i = 0; i < l.size(); i++) {
                ItemStack[] s = {l.get(i).func_77394_a(), l.get(i).func_77396_b(), l.get(i).func_77397_d()};
                // The key is the slot index plus the three item names. The array holds the min and
                // max counts of the first input, second input and output. It starts at 99 and 0,
                // so the first sample sets both ends.
                int[] m = seen.computeIfAbsent(i + " " + name(s[0]) + " " + name(s[1]) + " " + name(s[2]), k -> new int[]{99, 0, 99, 0, 99, 0});
                // Even j is a minimum and odd j a maximum. j / 2 picks the stack: j 0 and 1 the
                // first input, 2 and 3 the second, 4 and 5 the output.
                for (int j = 0; j < 6; j++) m[j] = j % 2 == 0 ? Math.min(m[j], s[j / 2].func_190916_E()) : Math.max(m[j], s[j / 2].func_190916_E());
            }
        }
        List<String> got = new ArrayList<>();
        // Each line reads index, items, then min-max for the three stacks. For example, "8
        // mphone:phone - emerald 1-1 0-0 3-5" takes one phone and gives 3 to 5 emeralds. The
        // missing second item counts 0.
        seen.forEach((k, m) -> got.add(k + " " + m[0] + "-" + m[1] + " " + m[2] + "-" + m[3] + " " + m[4] + "-" + m[5]));
        assertEquals(Arrays.asList("0 emerald - mphone:phone 8-12 0-0 1-1", "1 emerald - mphone:sim_card 2-4 0-0 1-1",
                "2 emerald iron_ingot mphone:phone 5-8 2-2 1-1", "3 redstone - mphone:sim_card 10-19 0-0 1-1",
                "4 emerald - mphone:phone 20-29 0-0 2-2", "5 gold_ingot - mphone:sim_card 3-5 0-0 2-2",
                "6 emerald iron_block mphone:charging_station 15-24 2-2 1-1", "7 diamond - mphone:phone 2-3 0-0 1-1",
                "8 mphone:phone - emerald 1-1 0-0 3-5", "9 diamond redstone_block mphone:base_station 3-5 5-5 1-1",
                "10 emerald - mphone:phone 32-47 0-0 3-3", "11 gold_ingot emerald mphone:phone 5-5 10-10 2-2"), got);
    }

    @Test
    public void eggOnBlockTop() {
        World w = player.field_70170_p;
        List<Entity> e = w.field_72996_f;
        BlockPos pos = new BlockPos(0, 63, 0);
        w.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
        ItemStack stack = new ItemStack(egg, 2);
        player.func_184611_a(MAIN_HAND, stack);
        int n = e.size();
        // On the client world the use succeeds but spawns nothing and keeps both eggs.
        assertEquals(SUCCESS, egg.func_180614_a(player, mc.field_71441_e, pos, MAIN_HAND, EnumFacing.UP, .5F, 1, .5F));
        assertEquals(n + " 2", e.size() + " " + stack.func_190916_E());
        // On the player's world a seller appears at 0.5, 64, 0.5, on top of the stone and centred,
        // and one egg is used.
        assertEquals(SUCCESS, egg.func_180614_a(player, w, pos, MAIN_HAND, EnumFacing.UP, .5F, 1, .5F));
        Entity v = e.get(n);
        assertEquals("0.5 64.0 0.5 手机商人 mphone:phone_seller 1", v.field_70165_t + " " + v.field_70163_u + " " + v.field_70161_v + " " + seller(v, stack));
        NBTTagCompound tag = new NBTTagCompound(), entity = new NBTTagCompound();
        entity.func_74778_a("CustomName", "Bob");
        tag.func_74782_a("EntityTag", entity);
        stack.func_77982_d(tag);
        // With EntityTag naming it Bob and creative mode on, the next seller is Bob and the stack
        // stays at 1.
        player.field_71075_bZ.field_75098_d = true;
        egg.func_180614_a(player, w, pos, MAIN_HAND, EnumFacing.UP, .5F, 1, .5F);
        assertEquals(n + 2, e.size());
        assertEquals("Bob mphone:phone_seller 1", seller(e.get(n + 1), stack));
    }

    @Test
    public void eggInAir() {
        World w = player.field_70170_p;
        List<Entity> e = w.field_72996_f;
        ItemStack stack = new ItemStack(egg, 2);
        player.func_184611_a(MAIN_HAND, stack);
        player.field_70177_z = -90;
        // The expected x of 0.5 + √3 is the horizontal run of a one-block drop at a 30-degree
        // pitch, since tan 30° is 1/√3.
        player.field_70125_A = 30;
        int n = e.size();
        // On the client world the use passes and spawns nothing.
        assertEquals(PASS, egg.func_77659_a(mc.field_71441_e, player, MAIN_HAND).func_188397_a());
        assertEquals(n, e.size());
        assertEquals(SUCCESS, egg.func_77659_a(w, player, MAIN_HAND).func_188397_a());
        Entity v = e.get(n);
        assertArrayEquals(new double[]{0.5 + Math.sqrt(3), 63, 0.5}, new double[]{v.field_70165_t, v.field_70163_u, v.field_70161_v}, 1e-9);
        assertEquals("手机商人 mphone:phone_seller 1", seller(v, stack));
        w.func_175656_a(new BlockPos(2, 64, 0), Blocks.field_150348_b.func_176223_P());
        // After stone is placed at 2, 64, 0, the same use passes, spawns nothing and keeps the
        // last egg.
        assertEquals(PASS, egg.func_77659_a(w, player, MAIN_HAND).func_188397_a());
        assertEquals(n + 1 + " 1", e.size() + " " + stack.func_190916_E());
    }

    @Test
    public void eggColours() {
        ItemStack s = new ItemStack(egg);
        assertArrayEquals(new int[]{0x563C33, 0x00FF00, 0x00FF00},
                new int[]{mc.func_184125_al().func_186728_a(s, 0), mc.func_184125_al().func_186728_a(s, 1), mc.func_184125_al().func_186728_a(s, 2)});
    }
}
