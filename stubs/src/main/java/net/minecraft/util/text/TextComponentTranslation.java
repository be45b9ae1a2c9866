// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: a message looked up in the loaded lang files, its arguments filled in.
package net.minecraft.util.text;

import java.util.IllegalFormatException;

import net.minecraft.util.text.translation.I18n;

public class TextComponentTranslation implements ITextComponent {
    private final String key;
    private final Object[] args;

    public TextComponentTranslation(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    @Override
    public String func_150254_d() { return func_150260_c(); }

    @Override
    public String func_150260_c() {
        String pattern = I18n.func_74838_a(key);
        try {
            return String.format(pattern, args);
        } catch (IllegalFormatException e) {
            return pattern;
        }
    }

    @Override
    public String toString() { return func_150260_c(); }
}
