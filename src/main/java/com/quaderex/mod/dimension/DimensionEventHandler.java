/*
 * Keeps players in dimension HouseDimension.DIM_ID from being lost or hurt there. At the end of
 * each player tick, a player below y 50 is moved to (8.5, 102, 8.5) over the island centre, and
 * four movement fields are zeroed. Fall events for players in that dimension are cancelled.
 * Weather is reset on arrival and again at the end of every world tick there. Chat messages go out
 * on rescue and arrival, but only when the world's field_72995_K is false.
 */
package com.quaderex.mod.dimension;

import com.quaderex.mod.util.LocalizationHelper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber(modid = "mphone")
public class DimensionEventHandler {

    /**
     * The generator's lowest island layer is stone at y 92. A threshold of 50 therefore fires only
     * for a player who has dropped off the island.
     */
    private static final int VOID_THRESHOLD = 50;
    private static final int SAFE_Y = 102;
    
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks come in a START and an END phase, and only END is handled, so the check
        // runs once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        
        EntityPlayer player = event.player;
        World world = player.field_70170_p;
        
        if (world.field_73011_w.getDimension() != HouseDimension.DIM_ID) {
            return;
        }
        
        if (player.field_70163_u < VOID_THRESHOLD) {
            BlockPos safePos = new BlockPos(8, SAFE_Y, 8);
            
            // If that spot is empty, it is filled with field_150344_f, the block the generator
            // uses for floors and walls. This gives the rescue point a block there even if the
            // terrain was removed.
            if (world.func_175623_d(safePos.func_177977_b())) {
                world.func_175656_a(safePos.func_177977_b(), Blocks.field_150344_f.func_176223_P());
            }
            
            // The +0.5 offsets put the player at the middle of block column (8, 8) rather than on
            // its corner.
            player.func_70634_a(safePos.func_177958_n() + 0.5, safePos.func_177956_o(), safePos.func_177952_p() + 0.5);
            
            player.field_70159_w = 0;
            player.field_70181_x = 0;
            player.field_70179_y = 0;
            player.field_70143_R = 0;
            
            if (!world.field_72995_K) {
                player.func_145747_a(LocalizationHelper.getSuccessComponent("mphone.message.house.void_saved"));
            }
        }
    }
    
    @SubscribeEvent
    public static void onLivingFall(LivingFallEvent event) {
        // The cancel covers every player fall in the house dimension, not only falls that follow a
        // rescue.
        if (!(event.getEntity() instanceof EntityPlayer)) return;
        
        EntityPlayer player = (EntityPlayer) event.getEntity();
        World world = player.field_70170_p;
        
        if (world.field_73011_w.getDimension() == HouseDimension.DIM_ID) {
            event.setCanceled(true);
        }
    }
    
    @SubscribeEvent
    public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        EntityPlayer player = event.player;
        
        // Only arrival is handled; leaving the dimension changes nothing.
        if (event.toDim == HouseDimension.DIM_ID) {
            disableWeather(player.field_70170_p);
            if (!player.field_70170_p.field_72995_K) {
                player.func_145747_a(LocalizationHelper.getSuccessComponent("mphone.message.house.welcome"));
                player.func_145747_a(LocalizationHelper.getInfoComponent("mphone.message.house.void_hint"));
            }
        }
    }

    /**
     * These are the same four world-info calls, with the same values, as
     * HouseDimension.updateWeather.
     */
    private static void disableWeather(World world) {
        world.func_72912_H().func_76080_g(0);
        world.func_72912_H().func_76084_b(false);
        world.func_72912_H().func_76090_f(0);
        world.func_72912_H().func_76069_a(false);
    }
    
    /**
     * Repeats the reset at the end of every house-world tick, so weather state set there is
     * cleared again by the next tick.
     */
    @SubscribeEvent
    public static void onWorldTick(TickEvent.WorldTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        
        World world = event.world;
        if (world.field_73011_w.getDimension() == HouseDimension.DIM_ID) {
            disableWeather(world);
        }
    }
}
