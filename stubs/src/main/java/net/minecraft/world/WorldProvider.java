// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: what a dimension is like; a provider without a chunk generator gives empty chunks.
package net.minecraft.world;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.IChunkGenerator;

public abstract class WorldProvider {
    public World field_76579_a;
    private int dimension;

    public enum WorldSleepResult { ALLOW, DENY, BED_EXPLODES }

    public final void func_76558_a(World world) { field_76579_a = world; }

    public void setDimension(int dimension) { this.dimension = dimension; }

    public int getDimension() { return dimension; }

    public abstract DimensionType func_186058_p();

    public IChunkGenerator func_186060_c() { return null; }

    public boolean func_76567_e() { return true; }

    public boolean func_76569_d() { return true; }

    public boolean func_76566_a(int x, int z) { return true; }

    public int func_76557_i() { return 64; }

    public boolean func_76568_b(int x, int z) { return false; }

    public boolean func_76561_g() { return true; }

    /** The sun's angle: a full turn each 24000 ticks. */
    public float func_76563_a(long worldTime, float partialTicks) {
        return ((worldTime % 24000L) + partialTicks) / 24000.0F;
    }

    public boolean isDaytime() { return field_76579_a.func_72820_D() % 24000L < 12000L; }

    public void updateWeather() {}

    public WorldSleepResult canSleepAt(EntityPlayer player, BlockPos pos) { return WorldSleepResult.ALLOW; }
}
