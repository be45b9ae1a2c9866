// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: posted when a living entity lands; canceling it cancels the fall.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Event;

public class LivingFallEvent extends Event {
    private final EntityLivingBase entity;

    public LivingFallEvent(EntityLivingBase entity, float distance, float damageMultiplier) {
        this.entity = entity;
    }

    public Entity getEntity() { return entity; }
}
