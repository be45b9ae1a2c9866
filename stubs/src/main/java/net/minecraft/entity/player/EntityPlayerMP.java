// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: the server's player.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class EntityPlayerMP extends EntityPlayer {
    public final NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);
    /** Stand-in: the operator level that commands are checked against. */
    public int permissionLevel = 4;

    public EntityPlayerMP(WorldServer world, String name) { super(world, name); }

    public WorldServer func_71121_q() { return (WorldServer) field_70170_p; }

    @Override
    public boolean func_70003_b(int permLevel, String commandName) { return permLevel <= permissionLevel; }

    /** After the move the client's world follows the player, then the change is announced. */
    @Override
    public Entity changeDimension(int dimension, ITeleporter teleporter) {
        int from = field_71093_bK;
        super.changeDimension(dimension, teleporter);
        Minecraft mc = Minecraft.func_71410_x();
        if (mc != null && mc.field_71439_g == this) mc.field_71441_e = new WorldClient(func_71121_q());
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from, dimension));
        return this;
    }
}
