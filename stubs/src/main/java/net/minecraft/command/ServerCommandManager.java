// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: finds a command by name, checks the sender's permission, runs it and reports errors in red.
package net.minecraft.command;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

public class ServerCommandManager {
    private final MinecraftServer server;
    private final Map<String, ICommand> commands = new LinkedHashMap<>();

    public ServerCommandManager(MinecraftServer server) { this.server = server; }

    public ICommand func_71560_a(ICommand command) {
        commands.put(command.func_71517_b(), command);
        return command;
    }

    public Map<String, ICommand> func_71555_a() { return commands; }

    /** Runs a command line, with or without its leading slash; 1 when it ran without error. */
    public int func_71556_a(ICommandSender sender, String rawCommand) {
        String[] words = (rawCommand.startsWith("/") ? rawCommand.substring(1) : rawCommand).trim().split(" +");
        ICommand command = commands.get(words[0]);
        String error;
        Object[] args = new Object[0];
        if (command == null) {
            error = "commands.generic.notFound";
        } else if (!command.func_184882_a(server, sender)) {
            error = "commands.generic.permission";
        } else {
            try {
                command.func_184881_a(server, sender, Arrays.copyOfRange(words, 1, words.length));
                return 1;
            } catch (CommandException e) {
                error = e.getMessage();
                args = e.func_74844_a();
            }
        }
        sender.func_145747_a(new TextComponentString("§c" + new TextComponentTranslation(error, args).func_150254_d()));
        return 0;
    }
}
