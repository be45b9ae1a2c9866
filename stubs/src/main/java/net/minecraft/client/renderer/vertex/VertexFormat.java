// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: a vertex format.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
}
