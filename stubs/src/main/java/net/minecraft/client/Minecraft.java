// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: the client: the player, its world, the current screen, and a picture that the screens
// paint into so that a screen can be saved as a PNG and looked at.
package net.minecraft.client;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;

import javax.imageio.ImageIO;

import org.lwjgl.input.Mouse;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft {
    private static Minecraft instance;

    public EntityPlayer field_71439_g;
    public WorldClient field_71441_e;
    public GuiScreen field_71462_r;
    public final FontRenderer field_71466_p = new FontRenderer();
    private final TextureManager textureManager = new TextureManager();
    private final ItemColors itemColors = new ItemColors();
    /** Stand-in: the picture of the screen, big enough for the 180x320 phone. */
    public final BufferedImage screen = new BufferedImage(200, 340, BufferedImage.TYPE_INT_ARGB);

    public Minecraft() { instance = this; }

    public static Minecraft func_71410_x() { return instance; }

    public TextureManager func_110434_K() { return textureManager; }

    public ItemColors func_184125_al() { return itemColors; }

    /** Closes the old screen, then gives the new one its size and initialises it; null closes. */
    public void func_147108_a(GuiScreen gui) {
        if (field_71462_r != null) field_71462_r.func_146281_b();
        field_71462_r = gui;
        if (gui != null) gui.func_146280_a(this, screen.getWidth(), screen.getHeight());
    }

    /** Stand-in: draws the current screen afresh. */
    public void drawScreen(int mouseX, int mouseY) {
        Gui.func_73734_a(0, 0, screen.getWidth(), screen.getHeight(), 0xFF000000);
        field_71466_p.drawn.clear();
        field_71462_r.func_73863_a(mouseX, mouseY, 0.0F);
    }

    /** Stand-in: one mouse event (a press of button 0 or 1, or -1 for none, with a wheel turn) to the screen. */
    public void mouseEvent(int x, int y, int button, int wheel) throws IOException {
        try {
            set("event_x", x);
            set("event_y", screen.getHeight() - y - 1);
            set("eventButton", button);
            set("event_dwheel", wheel);
            Field state = Mouse.class.getDeclaredField("eventState");
            state.setAccessible(true);
            state.setBoolean(null, button >= 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        field_71462_r.func_146274_d();
    }

    private static void set(String name, int value) throws ReflectiveOperationException {
        Field field = Mouse.class.getDeclaredField(name);
        field.setAccessible(true);
        field.setInt(null, value);
    }

    /** Stand-in: saves the picture of the screen. */
    public void saveScreenshot(File file) throws IOException { ImageIO.write(screen, "png", file); }
}
