// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: binds textures; GL does nothing here.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public void func_110577_a(ResourceLocation location) {}

    public ResourceLocation func_110578_a(String name, DynamicTexture texture) {
        return new ResourceLocation("dynamic/" + name);
    }
}
