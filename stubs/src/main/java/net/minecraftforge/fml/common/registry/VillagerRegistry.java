// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: villager professions, their careers and the trades of each career level.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class VillagerRegistry {

    public static int getId(VillagerProfession profession) {
        return ForgeRegistries.VILLAGER_PROFESSIONS.getID(profession);
    }

    public static class VillagerProfession extends IForgeRegistryEntry.Impl<VillagerProfession> {
        private final List<VillagerCareer> careers = new ArrayList<>();

        public VillagerProfession(String name, String texture, String zombieTexture) {
            setRegistryName(name);
        }

        /** An id past the last career gives the first one, or null with no careers. */
        public VillagerCareer getCareer(int id) {
            return careers.isEmpty() ? null : careers.get(id < careers.size() ? id : 0);
        }
    }

    public static class VillagerCareer {
        private final String name;
        private final List<List<EntityVillager.ITradeList>> trades = new ArrayList<>();

        public VillagerCareer(VillagerProfession parent, String name) {
            this.name = name;
            parent.careers.add(this);
        }

        public String getName() { return name; }

        public VillagerCareer addTrade(int level, EntityVillager.ITradeList... tradeLists) {
            while (trades.size() < level) trades.add(new ArrayList<>());
            trades.get(level - 1).addAll(Arrays.asList(tradeLists));
            return this;
        }

        public List<EntityVillager.ITradeList> getTrades(int level) {
            return level >= 1 && level <= trades.size() ? trades.get(level - 1) : Collections.emptyList();
        }
    }
}
