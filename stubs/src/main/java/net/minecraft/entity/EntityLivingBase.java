// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: a living entity.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    public float field_70759_as;

    public EntityLivingBase(World world) { super(world); }

    public void func_70034_d(float yawHead) { field_70759_as = yawHead; }
}
