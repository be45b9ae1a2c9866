/*
 * Phone home screen. It lays out one button per APP_IDS entry in a grid below the status bar and
 * labels each app that the held phone's tag does not list. A left click on an installed app stores
 * it as the current app and switches to that app's screen. A left click on an app that is not
 * installed sends an install request, and a right click on an installed app sends an uninstall
 * request, both through AppInstallPacket. Button ids double as indexes into the app arrays.
 */
package com.quaderex.mod.gui;

import com.quaderex.mod.items.ItemPhone;
import com.quaderex.mod.network.AppInstallPacket;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

/**
 * 手机主菜单
 * 左键点击：已安装则打开App，未安装则安装；右键点击已安装的App：卸载
 */
public class GuiPhone extends GuiPhoneBase {

    /** App列表（按钮id即下标，均小于100） */
    private static final String[] APP_IDS = {"gallery", "house"};
    /**
     * Parallel to APP_IDS: entry i is the caption for APP_IDS[i], so both arrays must keep the
     * same length and order.
     */
    private static final String[] APP_NAMES = {"相册", "房子"};

    public GuiPhone(InventoryPlayer playerInventory) {
        super(playerInventory);
    }

    /**
     * 根据App id创建对应界面，未知id返回null
     */
    public static GuiScreen createAppScreen(String appId, InventoryPlayer playerInventory) {
        // Used by the button handler below and by ClientProxy; the null for an unknown id is what
        // makes ClientProxy fall back to this menu.
        if ("gallery".equals(appId)) {
            return new GuiGallery(playerInventory);
        }
        if ("house".equals(appId)) {
            return new GuiHouse(playerInventory);
        }
        return null;
    }

    // 网格位置：4列，从状态栏下方开始
    private int appX(int i) {
        // Index i sits in column i % GRID_COLS and row i / GRID_COLS, so buttons fill a row left
        // to right before wrapping. For example, with 4 columns, index 5 lands in column 1 of row
        // 1, offset from screenLeft and screenTop.
        int col = i % GuiConstants.GRID_COLS;
        return screenLeft + GuiConstants.BTN_MARGIN_X + col * (GuiConstants.BTN_WIDTH + GuiConstants.BTN_MARGIN_X);
    }

    private int appY(int i) {
        int row = i / GuiConstants.GRID_COLS;
        return screenTop + GuiConstants.STATUS_BAR_HEIGHT + GuiConstants.BTN_MARGIN_Y
                + row * (GuiConstants.BTN_HEIGHT + GuiConstants.BTN_MARGIN_Y);
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        for (int i = 0; i < APP_IDS.length; i++) {
            // The button id is the index i, which both click handlers use to look up the app id.
            field_146292_n.add(new GuiButton(i, appX(i), appY(i),
                    GuiConstants.BTN_WIDTH, GuiConstants.BTN_HEIGHT, APP_NAMES[i]));
        }
    }

    @Override
    protected void drawContent(int mouseX, int mouseY, float partialTicks) {
        String title = "MPhone";
        int titleWidth = field_146289_q.func_78256_a(title);
        field_146289_q.func_78276_b(title, screenLeft + (GuiConstants.SCREEN_WIDTH - titleWidth) / 2, screenTop + GuiConstants.STATUS_BAR_HEIGHT + 3, 0xFFFFFF);

        // 未安装的App下方显示灰色提示
        ItemStack held = field_146297_k.field_71439_g.func_184614_ca();
        String label = "未安装";
        int labelWidth = field_146289_q.func_78256_a(label);
        for (int i = 0; i < APP_IDS.length; i++) {
            // Checked against the held stack on every draw, so the grey label follows whatever
            // that stack's tag currently lists.
            if (!ItemPhone.isAppInstalled(held, APP_IDS[i])) {
                field_146289_q.func_78276_b(label, appX(i) + (GuiConstants.BTN_WIDTH - labelWidth) / 2,
                        appY(i) + GuiConstants.BTN_HEIGHT + 2, 0x888888);
            }
        }
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        super.func_146284_a(button);
        String appId = APP_IDS[button.field_146127_k];
        ItemStack held = field_146297_k.field_71439_g.func_184614_ca();
        if (ItemPhone.isAppInstalled(held, appId)) {
            // 打开App
            ItemPhone.setCurrentApp(held, appId);
            // setCurrentApp runs first so that ClientProxy.openPhoneGui reopens this app the next
            // time the phone is used.
            field_146297_k.func_147108_a(createAppScreen(appId, playerInventory));
        } else {
            // 请求服务端安装
            AppInstallPacket.sendToServer(appId, true);
        }
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        // 右键点击已安装的App：请求卸载
        if (mouseButton == 1) {
            ItemStack held = field_146297_k.field_71439_g.func_184614_ca();
            // Every button under the cursor whose app is installed gets an uninstall request;
            // right clicks on apps that are not installed do nothing.
            for (GuiButton button : field_146292_n) {
                String appId = APP_IDS[button.field_146127_k];
                if (button.func_146116_c(field_146297_k, mouseX, mouseY) && ItemPhone.isAppInstalled(held, appId)) {
                    AppInstallPacket.sendToServer(appId, false);
                }
            }
        }
    }
}
