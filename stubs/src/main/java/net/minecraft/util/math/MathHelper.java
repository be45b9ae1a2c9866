// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: small maths.
package net.minecraft.util.math;

public class MathHelper {
    public static int func_76128_c(double d) { return (int) Math.floor(d); }

    public static float func_76142_g(float degrees) {
        float f = degrees % 360.0F;
        if (f >= 180.0F) f -= 360.0F;
        if (f < -180.0F) f += 360.0F;
        return f;
    }
}
