// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: the host's portal teleporter; placing an entity goes through the portal methods below.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraftforge.common.util.ITeleporter;

public class Teleporter implements ITeleporter {
    protected final WorldServer field_85192_a;

    public Teleporter(WorldServer world) { this.field_85192_a = world; }

    public void func_180266_a(Entity entityIn, float rotationYaw) {
        if (!func_180620_b(entityIn, rotationYaw)) {
            func_85188_a(entityIn);
            func_180620_b(entityIn, rotationYaw);
        }
    }

    public boolean func_180620_b(Entity entityIn, float rotationYaw) { return false; }

    public boolean func_85188_a(Entity entityIn) { return true; }

    public void func_85189_a(long worldTime) {}

    @Override
    public void placeEntity(World world, Entity entity, float yaw) { func_180266_a(entity, yaw); }
}
