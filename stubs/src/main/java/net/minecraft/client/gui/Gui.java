// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: draws rectangles into the client's picture.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;

import net.minecraft.client.Minecraft;

public class Gui {
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        Graphics2D g = Minecraft.func_71410_x().screen.createGraphics();
        g.setColor(new Color(color, true));
        g.fillRect(Math.min(left, right), Math.min(top, bottom), Math.abs(right - left), Math.abs(bottom - top));
        g.dispose();
    }
}
