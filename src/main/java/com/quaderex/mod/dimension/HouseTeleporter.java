/*
 * Moves a server player into the house dimension and back. teleportToHouse records the player's
 * coordinates and dimension in the player's entity data under four keys, then changes dimension
 * with an anonymous Teleporter that places the entity at a fixed block. returnFromHouse reads
 * those keys back, changes to the stored dimension and places the player at the saved x and z,
 * with the height taken from findSafeY. The two calls share state only through those keys, so a
 * return with no saved coordinates uses the fallback in getLastPosition.
 */
package com.quaderex.mod.dimension;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

public class HouseTeleporter {

    /**
     * These keys are written by saveLastPosition and read by returnFromHouse and getLastPosition;
     * renaming one means values already stored under the old key are no longer found.
     */
    private static final String NBT_KEY_LAST_X = "MPhone_House_LastX";
    private static final String NBT_KEY_LAST_Y = "MPhone_House_LastY";
    private static final String NBT_KEY_LAST_Z = "MPhone_House_LastZ";
    private static final String NBT_KEY_LAST_DIM = "MPhone_House_LastDim";

    /**
     * Stores the current position before switching, but only once the house dimension exists. If it
     * doesn't, nothing is saved.
     */
    public static void teleportToHouse(EntityPlayerMP player) {
        WorldServer houseWorld = player.func_184102_h().func_71218_a(HouseDimension.DIM_ID);
        if (houseWorld == null) return;

        // Saving happens before changeDimension, while the player's fields still hold the
        // coordinates and dimension being left.
        saveLastPosition(player);

        // Fixed landing block; the +0.5 offsets below centre the player on it, giving x 8.5, y
        // 102, z 16.5.
        BlockPos targetPos = new BlockPos(8, 102, 16);

        player.changeDimension(HouseDimension.DIM_ID, new Teleporter(houseWorld) {
            @Override
            public void func_180266_a(Entity entityIn, float rotationYaw) {
                entityIn.func_70012_b(
                    targetPos.func_177958_n() + 0.5,
                    targetPos.func_177956_o(),
                    targetPos.func_177952_p() + 0.5,
                    entityIn.field_70177_z,
                    0.0F
                );
                entityIn.field_70159_w = 0.0;
                entityIn.field_70181_x = 0.0;
                entityIn.field_70179_y = 0.0;
            }

            @Override
            public boolean func_180620_b(Entity entityIn, float rotationYaw) {
                return false;
            }

            @Override
            public boolean func_85188_a(Entity entityIn) {
                return false;
            }

            @Override
            public void func_85189_a(long worldTime) {
            }
        });
    }

    /**
     * Only the saved dimension, x and z are used here; without a saved dimension it is the
     * overworld. The height is recomputed from that dimension's terrain.
     */
    public static void returnFromHouse(EntityPlayerMP player) {
        int lastDim = player.getEntityData().func_74762_e(NBT_KEY_LAST_DIM);
        WorldServer returnWorld = player.func_184102_h().func_71218_a(lastDim);
        if (returnWorld == null) return;

        // Read before the dimension change; the anonymous Teleporter captures lastPos and
        // returnWorld, which therefore must stay effectively final.
        BlockPos lastPos = getLastPosition(player);

        player.changeDimension(lastDim, new Teleporter(returnWorld) {
            @Override
            public void func_180266_a(Entity entityIn, float rotationYaw) {
                // Only x and z reach findSafeY, so a saved position of (100, 40, -20) lands at x
                // 100.5, z -19.5, at whatever height the scan returns.
                int groundY = findSafeY(returnWorld, lastPos.func_177958_n(), lastPos.func_177952_p());
                entityIn.func_70012_b(
                    lastPos.func_177958_n() + 0.5,
                    groundY,
                    lastPos.func_177952_p() + 0.5,
                    entityIn.field_70177_z,
                    0.0F
                );
                entityIn.field_70159_w = 0.0;
                entityIn.field_70181_x = 0.0;
                entityIn.field_70179_y = 0.0;
            }

            @Override
            public boolean func_180620_b(Entity entityIn, float rotationYaw) {
                return false;
            }

            @Override
            public boolean func_85188_a(Entity entityIn) {
                return false;
            }

            @Override
            public void func_85189_a(long worldTime) {
            }
        });
    }

    private static void saveLastPosition(EntityPlayerMP player) {
        NBTTagCompound data = player.getEntityData();
        data.func_74780_a(NBT_KEY_LAST_X, player.field_70165_t);
        data.func_74780_a(NBT_KEY_LAST_Y, player.field_70163_u);
        data.func_74780_a(NBT_KEY_LAST_Z, player.field_70161_v);
        data.func_74768_a(NBT_KEY_LAST_DIM, player.field_71093_bK);
    }

    private static BlockPos getLastPosition(EntityPlayerMP player) {
        NBTTagCompound data = player.getEntityData();
        // All three coordinates must be present; if any is missing the fallback is used instead of
        // mixing saved and default values.
        if (data.func_74764_b(NBT_KEY_LAST_X) && data.func_74764_b(NBT_KEY_LAST_Y) && data.func_74764_b(NBT_KEY_LAST_Z)) {
            double x = data.func_74769_h(NBT_KEY_LAST_X);
            double y = data.func_74769_h(NBT_KEY_LAST_Y);
            double z = data.func_74769_h(NBT_KEY_LAST_Z);
            // The double-based BlockPos constructor floors each value, so 10.7 and -3.2 become 10
            // and -4.
            return new BlockPos(x, y, z);
        }
        // Fallback when no coordinates were saved: the position given by world 0's func_175694_M.
        return player.func_184102_h().func_71218_a(0).func_175694_M();
    }

    // Scans down from the top for a solid block with two air blocks above it
    private static int findSafeY(WorldServer world, int x, int z) {
        int startY = 255;
        // The loop stops at 1, so level 0 is never tested; a solid block at 70 with air at 71 and
        // 72 returns 71, the first air block above it.
        for (int y = startY; y > 0; y--) {
            if (!world.func_175623_d(new BlockPos(x, y, z)) && 
                world.func_175623_d(new BlockPos(x, y + 1, z)) && 
                world.func_175623_d(new BlockPos(x, y + 2, z))) {
                return y + 1;
            }
        }
        // Returned when no level from 255 down to 1 matches, for example a column that is air all
        // the way down.
        return 64; 
    }
}
