/*
 * Provides the house dimension (id 2) with its world settings. It builds terrain through
 * HouseChunkGenerator and returns 0.25 from func_76563_a for every time. It reports daytime,
 * allows sleeping, and resets weather on every update the same way
 * DimensionEventHandler.disableWeather does.
 */
package com.quaderex.mod.dimension;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.gen.IChunkGenerator;

public class HouseDimension extends WorldProvider {

    public static final String NAME = "house_dimension";
    public static final int DIM_ID = 2;
    
    /**
     * func_186058_p returns this field as it is, so it has to be assigned before the provider is
     * queried.
     */
    public static DimensionType DIMENSION_TYPE;
    
    @Override
    public DimensionType func_186058_p() {
        return DIMENSION_TYPE;
    }
    
    @Override
    public IChunkGenerator func_186060_c() {
        // Each call builds a new generator over this provider's field_76579_a.
        return new HouseChunkGenerator(field_76579_a);
    }
    
    @Override
    public boolean func_76567_e() {
        return true;
    }
    
    @Override
    public boolean func_76569_d() {
        return true;
    }
    
    @Override
    public boolean func_76566_a(int x, int z) {
        return true;
    }
    
    @Override
    public int func_76557_i() {
        return 64;
    }
    
    @Override
    public boolean func_76568_b(int x, int z) {
        return false;
    }
    
    @Override
    public boolean func_76561_g() {
        return true;
    }
    
    @Override
    public float func_76563_a(long worldTime, float partialTicks) {
        // The result is the same for every worldTime and partialTicks.
        return 0.25F;
    }
    
    @Override
    public boolean isDaytime() {
        return true;
    }
    
    /**
     * This provider's own weather update repeats the four world-info resets, so weather is cleared
     * here as well as by the event handler.
     */
    @Override
    public void updateWeather() {
        field_76579_a.func_72912_H().func_76080_g(0);
        field_76579_a.func_72912_H().func_76084_b(false);
        field_76579_a.func_72912_H().func_76090_f(0);
        field_76579_a.func_72912_H().func_76069_a(false);
    }

    @Override
    public WorldSleepResult canSleepAt(EntityPlayer player, BlockPos pos) {
        return WorldSleepResult.ALLOW;
    }
}
