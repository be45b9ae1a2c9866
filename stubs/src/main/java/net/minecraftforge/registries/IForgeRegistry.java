// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: a registry; ids are given in order of registration.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
    void register(V value);

    V getValue(ResourceLocation key);

    boolean containsKey(ResourceLocation key);

    List<V> getValues();

    class Impl<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
        private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

        @Override
        public void register(V value) {
            if (value.getRegistryName() == null || entries.containsKey(value.getRegistryName())) {
                throw new IllegalArgumentException("Bad or duplicate registry name: " + value.getRegistryName());
            }
            entries.put(value.getRegistryName(), value);
        }

        @Override
        public V getValue(ResourceLocation key) { return entries.get(key); }

        @Override
        public boolean containsKey(ResourceLocation key) { return entries.containsKey(key); }

        @Override
        public List<V> getValues() { return new ArrayList<>(entries.values()); }

        /**
         * Here an id is the entry's position in registration order, or -1 if absent, whereas Forge
         * hands out numeric ids from its own pool.
         */
        public int getID(V value) { return getValues().indexOf(value); }
    }
}
