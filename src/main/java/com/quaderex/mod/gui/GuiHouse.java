/*
 * Shows a phone-style app screen for moving between the player's private house dimension and the
 * main world. func_73866_w_ records whether the current dimension id equals HouseDimension.DIM_ID,
 * and that flag drives both the single button added by updateButtons and the text drawn by
 * drawContent. A button press sends HouseTeleportPacket with true for enter or false for leave,
 * posts a chat message and then calls func_147108_a with null.
 */
package com.quaderex.mod.gui;

import com.quaderex.mod.dimension.HouseDimension;
import com.quaderex.mod.network.HouseTeleportPacket;
import com.quaderex.mod.util.LocalizationHelper;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.InventoryPlayer;

/**
 * GUI for the House app.
 */
public class GuiHouse extends GuiPhoneBase {
    
    private static final int BTN_ENTER = 100;
    private static final int BTN_LEAVE = 101;
    
    /**
     * Stays false when field_71439_g is null during setup, so the enter button is shown by
     * default.
     */
    private boolean isInHouseDimension = false;
    
    public GuiHouse(InventoryPlayer playerInventory) {
        super(playerInventory);
    }
    
    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        if (field_146297_k.field_71439_g != null) {
            isInHouseDimension = field_146297_k.field_71439_g.field_71093_bK == HouseDimension.DIM_ID;
        }
        updateButtons();
    }
    
    private void updateButtons() {
        // Removes only ids of 100 and above, so buttons with lower ids added by the base class
        // survive and repeated calls don't stack duplicates.
        field_146292_n.removeIf(btn -> btn.field_146127_k >= BTN_ENTER);
        int centerX = screenLeft + GuiConstants.SCREEN_WIDTH / 2;
        int centerY = screenTop + 142;
        if (!isInHouseDimension) {
            // Each button is 120 by 20, offset by half its size so it is centred on the point 142
            // pixels below screenTop.
            field_146292_n.add(new GuiButton(BTN_ENTER, centerX - 60, centerY - 10, 120, 20, "进入我的房子"));
        } else {
            field_146292_n.add(new GuiButton(BTN_LEAVE, centerX - 60, centerY - 10, 120, 20, "返回主世界"));
        }
    }
    
    @Override
    protected void drawContent(int mouseX, int mouseY, float partialTicks) {
        int y = screenTop + GuiConstants.STATUS_BAR_HEIGHT + 10;
        String title = "我的房子";
        int titleWidth = field_146289_q.func_78256_a(title);
        // Each text line is centred by offsetting it by half the unused width, (SCREEN_WIDTH -
        // textWidth) / 2.
        field_146289_q.func_78276_b(title, screenLeft + (GuiConstants.SCREEN_WIDTH - titleWidth) / 2, y, 0xFFFFFF);
        y += 25;
        
        String desc;
        if (isInHouseDimension) {
            desc = "你正在你的私人房子里";
        } else {
            desc = "点击按钮进入你的私人房子";
        }
        int descWidth = field_146289_q.func_78256_a(desc);
        field_146289_q.func_78276_b(desc, screenLeft + (GuiConstants.SCREEN_WIDTH - descWidth) / 2, y, 0xAAAAAA);
        y += 25;
        
        // Offsetting by 20, half of size 40, centres the icon horizontally.
        drawHouseIcon(screenLeft + GuiConstants.SCREEN_WIDTH / 2 - 20, y, 40);
        
        String hint;
        if (isInHouseDimension) {
            hint = "这是一个安全的私人空间";
        } else {
            hint = "房子里有床、箱子、工作台";
        }
        int hintWidth = field_146289_q.func_78256_a(hint);
        // Hint is anchored to the bottom of the screen area
        field_146289_q.func_78276_b(hint, screenLeft + (GuiConstants.SCREEN_WIDTH - hintWidth) / 2, screenTop + GuiConstants.SCREEN_HEIGHT - GuiConstants.NAV_BAR_HEIGHT - 40, 0x888888);
    }
    
    private void drawHouseIcon(int x, int y, int size) {
        int houseColor = 0xFF8B4513;
        int roofColor = 0xFF654321;
        int windowColor = 0xFF87CEEB;
        
        int houseWidth = size;
        // With size 40 the body is 26 high under a 13-high roof, so the icon is 39 pixels tall.
        int houseHeight = size * 2 / 3;
        int roofHeight = size / 3;
        
        func_73734_a(x, y + roofHeight, x + houseWidth, y + roofHeight + houseHeight, houseColor);
        
        for (int i = 0; i <= roofHeight; i++) {
            // Half-inset shrinks linearly down the rows: for size 40, row 0 gives 13*40/13/2 = 20,
            // so zero width, and row 13 gives 0, full width, overlapping the body's top row.
            int width = (roofHeight - i) * houseWidth / roofHeight / 2;
            func_73734_a(x + width, y + i, x + houseWidth - width, y + i + 1, roofColor);
        }
        
        // For size 40 the door is 13 by 13, spanning x+14 to x+26 and touching the body's bottom
        // edge.
        int doorWidth = houseWidth / 3;
        int doorHeight = houseHeight / 2;
        func_73734_a(x + houseWidth / 2 - doorWidth / 2, y + roofHeight + houseHeight - doorHeight,
                     x + houseWidth / 2 + doorWidth / 2, y + roofHeight + houseHeight, 0xFF4A3728);
        
        // For size 40 each window is 10 square, starting 6 rows into the body and centred at a
        // quarter and three quarters of its width.
        int windowSize = houseWidth / 4;
        func_73734_a(x + houseWidth / 4 - windowSize / 2, y + roofHeight + houseHeight / 4,
                     x + houseWidth / 4 + windowSize / 2, y + roofHeight + houseHeight / 4 + windowSize, windowColor);
        func_73734_a(x + houseWidth * 3 / 4 - windowSize / 2, y + roofHeight + houseHeight / 4,
                     x + houseWidth * 3 / 4 + windowSize / 2, y + roofHeight + houseHeight / 4 + windowSize, windowColor);
    }
    
    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        super.func_146284_a(button);
        
        if (button.field_146127_k == BTN_ENTER) {
            // Send packet to server to enter house
            HouseTeleportPacket.sendToServer(true);
            field_146297_k.field_71439_g.func_145747_a(LocalizationHelper.getSuccessComponent("mphone.message.house.entering"));
            field_146297_k.func_147108_a(null);
        } else if (button.field_146127_k == BTN_LEAVE) {
            // Send packet to server to leave house
            HouseTeleportPacket.sendToServer(false);
            field_146297_k.field_71439_g.func_145747_a(LocalizationHelper.getSuccessComponent("mphone.message.house.exiting"));
            field_146297_k.func_147108_a(null);
        }
    }
}
