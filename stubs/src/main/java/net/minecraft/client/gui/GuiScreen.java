// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: a screen: its buttons are drawn with it, and a left click presses the button under the mouse.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Mouse;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    protected List<GuiButton> field_146292_n = new ArrayList<>();
    protected FontRenderer field_146289_q;
    public int field_146294_l;
    public int field_146295_m;

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {}

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n) button.func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
    }

    public void func_146276_q_() { func_73734_a(0, 0, field_146294_l, field_146295_m, 0xC0101010); }

    /** The mouse event that the client has just read. */
    public void func_146274_d() throws IOException {
        if (Mouse.getEventButtonState()) {
            func_73864_a(Mouse.getEventX(), field_146295_m - Mouse.getEventY() - 1, Mouse.getEventButton());
        }
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton != 0) return;
        for (GuiButton button : new ArrayList<>(field_146292_n)) {
            if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
                func_146284_a(button);
                return;
            }
        }
    }

    protected void func_146284_a(GuiButton button) throws IOException {}

    public void func_146281_b() {}

    public boolean func_73868_f() { return true; }
}
