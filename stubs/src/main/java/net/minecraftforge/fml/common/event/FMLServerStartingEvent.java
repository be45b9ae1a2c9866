// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: posted when the server starts; commands are registered here.
package net.minecraftforge.fml.common.event;

import net.minecraft.command.ICommand;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent {
    private final MinecraftServer server;

    public FMLServerStartingEvent(MinecraftServer server) { this.server = server; }

    public void registerServerCommand(ICommand command) { server.func_71187_D().func_71560_a(command); }
}
