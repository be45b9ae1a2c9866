// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: the error of an argument that is no number.
package net.minecraft.command;

public class NumberInvalidException extends CommandException {
    public NumberInvalidException(String key, Object... args) { super(key, args); }
}
