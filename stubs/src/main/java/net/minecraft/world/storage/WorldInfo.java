// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: a world's seed, time, spawn point and weather, as plain fields.
package net.minecraft.world.storage;

import net.minecraft.util.math.BlockPos;

public class WorldInfo {
    private long worldTime;
    private int rainTime, thunderTime;
    private boolean raining, thundering;
    /** Stand-in: the spawn point. */
    public BlockPos spawn = new BlockPos(0, 64, 0);

    public long func_76063_b() { return 0L; }

    public long func_76073_f() { return worldTime; }

    public void func_76068_b(long time) { worldTime = time; }

    public int func_76083_p() { return rainTime; }

    public void func_76080_g(int time) { rainTime = time; }

    public boolean func_76059_o() { return raining; }

    public void func_76084_b(boolean value) { raining = value; }

    public int func_76071_n() { return thunderTime; }

    public void func_76090_f(int time) { thunderTime = time; }

    public boolean func_76061_m() { return thundering; }

    public void func_76069_a(boolean value) { thundering = value; }
}
