// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: the registries of blocks, items and villager professions.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry.Impl<>();
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry.Impl<>();
    public static final IForgeRegistry.Impl<VillagerRegistry.VillagerProfession> VILLAGER_PROFESSIONS =
            new IForgeRegistry.Impl<>();

    static {
        // The host's own professions come first, so they keep ids 0 to 5.
        for (String name : new String[]{"farmer", "librarian", "priest", "smith", "butcher", "nitwit"}) {
            VILLAGER_PROFESSIONS.register(new VillagerRegistry.VillagerProfession("minecraft:" + name,
                    "minecraft:textures/entity/villager/" + name + ".png", "minecraft:textures/entity/zombie_villager/zombie_" + name + ".png"));
        }
    }
}
