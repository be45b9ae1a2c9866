// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: binds textures and holds the dynamic ones until they are deleted; GL does nothing here.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    /** Stand-in: the dynamic textures it holds. Each registration takes a new location: the name and a count. */
    public final Map<ResourceLocation, DynamicTexture> textures = new HashMap<>();
    private final Map<String, Integer> counts = new HashMap<>();

    public void func_110577_a(ResourceLocation location) {}

    public ResourceLocation func_110578_a(String name, DynamicTexture texture) {
        ResourceLocation location = new ResourceLocation("dynamic/" + name + "_" + counts.merge(name, 1, Integer::sum));
        textures.put(location, texture);
        return location;
    }

    public void func_147645_c(ResourceLocation location) { textures.remove(location); }
}
