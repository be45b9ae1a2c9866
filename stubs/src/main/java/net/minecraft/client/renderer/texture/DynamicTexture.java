// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: a texture made from an image; GL does nothing here.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

public class DynamicTexture {
    public DynamicTexture(BufferedImage image) {}
}
