// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: a chat message.
package net.minecraft.util.text;

public interface ITextComponent {
    /** The text with its colour codes. */
    String func_150254_d();

    /** The text as it was written. */
    String func_150260_c();
}
