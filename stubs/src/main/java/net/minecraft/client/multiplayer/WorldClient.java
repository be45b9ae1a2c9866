// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: the client's world, a view of the server world of the player's dimension.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class WorldClient extends World {
    public WorldClient(WorldServer shared) { super(shared); }
}
