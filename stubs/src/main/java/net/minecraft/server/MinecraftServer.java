// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: the integrated server: a world per registered dimension, the players, the command
// runner; its console is standard input and output.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

public class MinecraftServer implements ICommandSender {
    private final Map<Integer, WorldServer> worlds = new TreeMap<>();
    private final ServerCommandManager commandManager = new ServerCommandManager(this);
    private final List<EntityPlayerMP> players = new ArrayList<>();

    public MinecraftServer() {
        for (int id : DimensionManager.getStaticDimensionIDs()) worlds.put(id, new WorldServer(this, id));
    }

    /** Boots the mod, then runs each line of standard input as a command from the console. */
    public static void main(String[] args) throws IOException {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        MinecraftServer server = Loader.boot();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.trim().isEmpty()) server.func_71187_D().func_71556_a(server, line.trim());
        }
    }

    public WorldServer func_71218_a(int dimension) { return worlds.get(dimension); }

    public ServerCommandManager func_71187_D() { return commandManager; }

    /** Stand-in: a player joins in the overworld at its spawn point and becomes the client's player. */
    public EntityPlayerMP joinPlayer(String name) {
        WorldServer overworld = func_71218_a(0);
        EntityPlayerMP player = new EntityPlayerMP(overworld, name);
        BlockPos spawn = overworld.func_175694_M();
        player.func_70107_b(spawn.func_177958_n() + 0.5, spawn.func_177956_o(), spawn.func_177952_p() + 0.5);
        overworld.func_72838_d(player);
        players.add(player);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71439_g = player;
        mc.field_71441_e = new WorldClient(overworld);
        return player;
    }

    /** One tick: each world ticks between its start and end events, then each player ticks. */
    public void func_71217_p() {
        for (WorldServer world : worlds.values()) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.START, world));
            world.func_72835_b();
            MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.END, world));
        }
        for (EntityPlayerMP player : new ArrayList<>(players)) player.func_70071_h_();
    }

    @Override
    public String func_70005_c_() { return "Server"; }

    @Override
    public void func_145747_a(ITextComponent component) { System.out.println(component.func_150260_c()); }

    /** The console has level 4. */
    @Override
    public boolean func_70003_b(int permLevel, String commandName) { return permLevel <= 4; }

    @Override
    public World func_130014_f_() { return func_71218_a(0); }

    @Override
    public MinecraftServer func_184102_h() { return this; }
}
