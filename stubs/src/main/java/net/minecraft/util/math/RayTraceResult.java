// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: what a ray trace hit.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class RayTraceResult {
    public enum Type { MISS, BLOCK, ENTITY }

    public Type field_72313_a;
    public Vec3d field_72307_f;
    public EnumFacing field_178784_b;
    private final BlockPos pos;

    public RayTraceResult(Vec3d hit, EnumFacing side, BlockPos pos) {
        this.field_72313_a = Type.BLOCK;
        this.field_72307_f = hit;
        this.field_178784_b = side;
        this.pos = pos;
    }

    public BlockPos func_178782_a() { return pos; }
}
