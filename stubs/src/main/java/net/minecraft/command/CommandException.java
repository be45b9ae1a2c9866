// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: a command's error: a translation key and its arguments.
package net.minecraft.command;

public class CommandException extends Exception {
    private final Object[] errorObjects;

    public CommandException(String key, Object... args) {
        super(key);
        this.errorObjects = args;
    }

    public Object[] func_74844_a() { return errorObjects; }
}
