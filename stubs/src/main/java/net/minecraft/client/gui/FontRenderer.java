// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: a font of fixed width: each character is drawn as a small block, and the strings drawn
// since the screen last began drawing are kept so that what a screen shows can be read.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public int field_78288_b = 9;
    /** Stand-in: the strings drawn since the screen last began drawing. */
    public final List<String> drawn = new ArrayList<>();

    public int func_78256_a(String text) { return text.replaceAll("§.", "").length() * 6; }

    public int func_78276_b(String text, int x, int y, int color) {
        drawn.add(text);
        int argb = (color & 0xFC000000) == 0 ? color | 0xFF000000 : color;
        String plain = text.replaceAll("§.", "");
        for (int i = 0; i < plain.length(); i++) {
            if (plain.charAt(i) != ' ') Gui.func_73734_a(x + i * 6, y + 1, x + i * 6 + 5, y + 8, argb);
        }
        return x + func_78256_a(text);
    }
}
