// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: a literal chat message.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent {
    private final String text;

    public TextComponentString(String text) { this.text = text; }

    @Override
    public String func_150254_d() { return text; }

    @Override
    public String func_150260_c() { return text; }

    @Override
    public String toString() { return text; }
}
