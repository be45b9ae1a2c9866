// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: a vertex buffer; textured quads draw nothing here, their vertices are only kept.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder {
    /** Stand-in: x, y, u and v of each vertex since the last begin. */
    public final List<double[]> vertices = new ArrayList<>();

    public void func_181668_a(int mode, VertexFormat format) { vertices.clear(); }

    public BufferBuilder func_181662_b(double x, double y, double z) {
        vertices.add(new double[] {x, y, 0, 0});
        return this;
    }

    public BufferBuilder func_187315_a(double u, double v) {
        double[] last = vertices.get(vertices.size() - 1);
        last[2] = u;
        last[3] = v;
        return this;
    }

    public void func_181675_d() {}
}
