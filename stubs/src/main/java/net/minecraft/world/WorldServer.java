// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: a server world.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;

public class WorldServer extends World {
    public WorldServer(MinecraftServer server, int dimension) { super(server, dimension); }

    /** Runs the task now: the stand-in has one thread. */
    public void func_152344_a(Runnable task) { task.run(); }
}
