// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: a texture made from an image; GL does nothing here.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

public class DynamicTexture {
    private final BufferedImage image;

    public DynamicTexture(BufferedImage image) { this.image = image; }

    public void func_147631_c() {}
}
