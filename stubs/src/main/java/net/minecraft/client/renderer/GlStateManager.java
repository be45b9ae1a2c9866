// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: GL state; every call does nothing here.
package net.minecraft.client.renderer;

public class GlStateManager {
    public enum SourceFactor { SRC_ALPHA }

    public enum DestFactor { ONE_MINUS_SRC_ALPHA }

    public static void func_179131_c(float r, float g, float b, float a) {}

    public static void func_179094_E() {}

    public static void func_179121_F() {}

    public static void func_179098_w() {}

    public static void func_179147_l() {}

    public static void func_179084_k() {}

    public static void func_187401_a(SourceFactor src, DestFactor dst) {}
}
