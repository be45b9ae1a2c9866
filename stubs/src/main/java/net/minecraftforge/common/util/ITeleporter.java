// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: places an entity that changes dimension.
package net.minecraftforge.common.util;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public interface ITeleporter {
    void placeEntity(World world, Entity entity, float yaw);
}
