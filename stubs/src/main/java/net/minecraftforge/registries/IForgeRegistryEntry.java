// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: an entry of a registry, named by a ResourceLocation.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry<V> {
    V setRegistryName(ResourceLocation name);

    ResourceLocation getRegistryName();

    @SuppressWarnings("unchecked")
    abstract class Impl<T> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName;

        @Override
        public final T setRegistryName(ResourceLocation name) {
            registryName = name;
            return (T) this;
        }

        /** A name without a namespace takes the id of the mod being loaded. */
        public final T setRegistryName(String name) {
            return setRegistryName(name.contains(":") ? new ResourceLocation(name)
                    : new ResourceLocation(Loader.activeModId(), name));
        }

        public final T setRegistryName(String namespace, String name) {
            return setRegistryName(new ResourceLocation(namespace, name));
        }

        @Override
        public final ResourceLocation getRegistryName() { return registryName; }
    }
}
