// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: a living entity with its own mind.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    public EntityLiving(World world) { super(world); }
}
