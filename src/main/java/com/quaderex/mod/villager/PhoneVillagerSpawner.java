package com.quaderex.mod.villager;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.world.World;

/**
 * Spawns phone seller villagers in the world
 */
public class PhoneVillagerSpawner {

    /**
     * Spawn a phone seller villager at the given position
     */
    public static EntityVillager spawnPhoneSeller(World world, double x, double y, double z) {
        // The villager is fully set up before the world call, so it never appears without its
        // position and profession.
        EntityVillager villager = new EntityVillager(world);
        villager.func_70107_b(x, y, z);

        // Set the profession to our custom phone seller
        if (VillagerRegistryHandler.PHONE_SELLER != null) {
            villager.setProfession(VillagerRegistryHandler.PHONE_SELLER);
        }

        world.func_72838_d(villager);
        return villager;
    }
}
