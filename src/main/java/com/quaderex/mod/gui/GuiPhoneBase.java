/*
 * Draws a phone-shaped screen and routes clicks on its navigation bar. The init hook centers the
 * phone frame in the window and sets the origins that every later drawing and hit test offsets
 * from, so it must run before the first render or click. Each frame paints, in order: the shell
 * texture, a status bar (signal bars, carrier name, world clock, battery), a navigation bar with
 * three icon buttons, then the subclass's content. The click handler recomputes the navigation
 * button rectangles independently of the drawing code. The back and home buttons clear the held
 * phone's current app and open the main phone screen, and the third button sends the player a chat
 * message.
 */
package com.quaderex.mod.gui;

import com.quaderex.mod.blocks.BlockBaseStation;
import com.quaderex.mod.items.ItemPhone;
import com.quaderex.mod.util.LocalizationHelper;

import java.io.IOException;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import org.lwjgl.opengl.GL11;

/**
 * 手机GUI基类
 * 提供统一的外观（状态栏、导航栏）和基础功能
 * 所有手机App界面都继承此类
 */
public abstract class GuiPhoneBase extends GuiScreen {

    /** 手机纹理 */
    protected static final ResourceLocation GUI_TEXTURE =
            new ResourceLocation("mphone", "textures/gui/phone_gui.png");

    /**
     * Kept only so the back and home buttons can pass it to the new main phone screen they open.
     */
    protected final InventoryPlayer playerInventory;
    /** GUI尺寸 */
    protected int guiLeft;
    /**
     * The guiLeft and guiTop origin stays zero until the init hook runs, so drawing before it
     * places the phone at the window's top-left corner.
     */
    protected int guiTop;
    /** 屏幕区域左上角（左边距6px，顶部18px） */
    protected int screenLeft;
    /**
     * This is the inner screen origin, offset from guiLeft and guiTop by the layout constants. The
     * status bar, navigation bar and click hit tests all measure from it.
     */
    protected int screenTop;

    /**
     * Only stores the inventory, because the window size that the layout depends on is not known
     * until the init hook runs.
     */
    public GuiPhoneBase(InventoryPlayer playerInventory) {
        this.playerInventory = playerInventory;
    }

    /**
     * Runs again whenever the screen is re-initialised, for example on a window resize, so all
     * origins follow the current size.
     */
    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // Integer division floors any odd leftover. For example, a 481-wide window with a 180-wide
        // phone gives guiLeft = 301 / 2 = 150.
        this.guiLeft = (this.field_146294_l - GuiConstants.PHONE_WIDTH) / 2;  // 180:320 = 9:16
        this.guiTop = (this.field_146295_m - GuiConstants.PHONE_HEIGHT) / 2;
        this.screenLeft = this.guiLeft + GuiConstants.SCREEN_X;
        this.screenTop = this.guiTop + GuiConstants.SCREEN_Y;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Called first so that every later layer paints on top of it.
        this.func_146276_q_();
        // Resets the tint to opaque white so that colour state left by earlier drawing does not
        // tint the phone texture bound on the next line.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(GUI_TEXTURE);

        // 绘制手机纹理
        drawPhoneTexture(guiLeft, guiTop);

        // 绘制状态栏（9:16比例，整合信号、电池、电量显示）
        drawStatusBar();

        // 绘制导航栏
        drawNavigationBar(mouseX, mouseY);

        // 绘制内容区域（由子类实现）
        drawContent(mouseX, mouseY, partialTicks);

        // The base screen's own drawing runs last, so anything it draws appears above the phone
        // and its content.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /**
     * 绘制手机外壳纹理
     */
    protected void drawPhoneTexture(int x, int y) {
        float uMin = 0.0F;
        float vMin = 0.0F;
        // 0.5625 is 9/16, so only the left 9/16 of the texture's width is sampled, while the full
        // height is used.
        float uMax = 0.5625F;
        float vMax = 1.0F;

        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder buffer = tessellator.func_178180_c();
        // Starts a quad batch whose vertices carry position plus texture coordinates. It relies on
        // the texture bound by the caller.
        buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);

        // Corners are emitted bottom-left, bottom-right, top-right, top-left. The v value of 1 is
        // at the bottom, so the texture is not flipped.
        buffer.func_181662_b(x, y + GuiConstants.PHONE_HEIGHT, 0.0D).func_187315_a(uMin, vMax).func_181675_d();
        buffer.func_181662_b(x + GuiConstants.PHONE_WIDTH, y + GuiConstants.PHONE_HEIGHT, 0.0D).func_187315_a(uMax, vMax).func_181675_d();
        buffer.func_181662_b(x + GuiConstants.PHONE_WIDTH, y, 0.0D).func_187315_a(uMax, vMin).func_181675_d();
        buffer.func_181662_b(x, y, 0.0D).func_187315_a(uMin, vMin).func_181675_d();

        // Submits the four vertices as one textured quad.
        tessellator.func_78381_a();
    }

    /**
     * 绘制状态栏 - 9:16比例屏幕适配
     * 元素：信号、运营商、时间、电池、电量
     * 边距：左右6px，顶部18px
     */
    protected void drawStatusBar() {
        int barHeight = GuiConstants.STATUS_BAR_HEIGHT;
        int screenRight = screenLeft + GuiConstants.SCREEN_WIDTH;
        int statusBarY = screenTop;
        int screenWidth = screenRight - screenLeft;

        // 状态栏背景（深色）
        func_73734_a(screenLeft, statusBarY, screenRight, statusBarY + barHeight, 0xFF0D0D0D);
        // A one-pixel lighter line painted over the last row of the background as a bottom
        // separator.
        func_73734_a(screenLeft, statusBarY + barHeight - 1, screenRight, statusBarY + barHeight, 0xFF2A2A2A);

        // 检查手机和SIM卡状态
        ItemStack heldItem = field_146297_k.field_71439_g.func_184614_ca();
        // Reads the main-hand stack. An empty hand or a non-phone item makes hasSIM false.
        boolean hasSIM = heldItem.func_77973_b() instanceof ItemPhone && ItemPhone.hasSIMCard(heldItem);
        int signalStrength = 0;
        // The signal is queried only when there is a SIM and a loaded world. Otherwise it stays 0,
        // which greys every bar and hides the carrier name.
        if (hasSIM && field_146297_k.field_71441_e != null) {
            signalStrength = BlockBaseStation.getSignalStrength(field_146297_k.field_71441_e,
                    field_146297_k.field_71439_g.field_70165_t, field_146297_k.field_71439_g.field_70163_u,
                    field_146297_k.field_71439_g.field_70161_v);
        }

        // Text sits 4px below the bar top. The 10px-tall icons are drawn 2px higher so they line
        // up with the text.
        int iconY = statusBarY + 4;

        // 左侧：信号图标 + 运营商（9:16比例，更紧凑）
        int signalX = screenLeft + 6;
        drawSignalBars(signalX, iconY - 2, signalStrength, hasSIM);

        // 绘制运营商名称（仅在有信号时显示）
        if (hasSIM && signalStrength > 0) {
            // The carrier name is chosen from the player name, so it does not change with signal
            // strength.
            String carrierName = getCarrierName();
            int carrierX = screenLeft + 26;
            field_146289_q.func_78276_b(carrierName, carrierX, iconY, 0xFFFFFF);
        }

        // 中间：游戏内时间
        String gameTime = getGameTimeString();
        int timeWidth = field_146289_q.func_78256_a(gameTime);
        // Centers the clock. For example, a 100px-wide screen with 30px of text starts the text at
        // screenLeft + 35.
        field_146289_q.func_78276_b(gameTime, screenLeft + (screenWidth - timeWidth) / 2, iconY, 0xFFFFFF);

        // 右侧：电池图标 + 数值（带图标，9:16比例）
        int batteryLevel = ItemPhone.getBatteryLevel(heldItem);
        // The icon is 20px wide plus a 3px tip, so starting 32px from the right edge leaves a
        // margin. The percentage text is drawn to the left of this x.
        int batteryX = screenRight - 32;
        drawBatteryIconWithLevel(batteryX, iconY - 2, batteryLevel);
    }

    /**
     * 绘制信号条（4格信号）- 9:16比例适配
     * 根据信号强度显示不同颜色：0=灰色, 1=红色, 2=黄色, 3=蓝色, 4=绿色
     */
    private void drawSignalBars(int x, int y, int strength, boolean hasSIM) {
        // Bars are 3px wide with 1px gaps, so bar i starts 4*i px right of x.
        int barWidth = 3;
        int maxHeight = 10;
        int barSpacing = 1;

        // 信号颜色
        int activeColor, inactiveColor;
        if (!hasSIM) {
            activeColor = 0xFF444444;
            inactiveColor = 0xFF333333;
        } else {
            activeColor = getSignalColor(strength);
            inactiveColor = 0xFF333333;
        }

        // Heights are 4, 6, 8 and 10. Each barY is y + 10 - height, so all bottoms align at y +
        // 10. With strength 2, bars 0 and 1 use the active colour. Any strength of 4 or more
        // lights all four bars.
        for (int i = 0; i < 4; i++) {
            int barHeight = 4 + i * 2;
            int barX = x + i * (barWidth + barSpacing);
            int barY = y + (maxHeight - barHeight);
            int color = (i < strength) ? activeColor : inactiveColor;
            func_73734_a(barX, barY, barX + barWidth, barY + barHeight, color);
        }
    }

    /**
     * 根据信号强度返回颜色
     * 0格: 灰色
     * 1格: 红色
     * 2格: 黄色
     * 3格: 蓝色
     * 其他: 绿色
     */
    private int getSignalColor(int strength) {
        if (strength == 0) {
            return 0xFF444444; // 灰色
        } else if (strength == 1) {
            return 0xFFFF4444; // 红色
        } else if (strength == 2) {
            return 0xFFFFAA00; // 黄色
        } else if (strength == 3) {
            return 0xFF44AAFF; // 蓝色
        } else {
            // Any value outside 0 to 3 lands here, including strengths above 4.
            return 0xFF44FF44; // 绿色
        }
    }

    /**
     * 绘制电池图标和电量数值
     * 带电池图标显示，颜色根据电量变化
     */
    private void drawBatteryIconWithLevel(int x, int y, int level) {
        int batteryWidth = 20;
        int batteryHeight = 10;

        // 电池外框
        func_73734_a(x, y, x + batteryWidth, y + batteryHeight, 0xFF666666);
        func_73734_a(x + 1, y + 1, x + batteryWidth - 1, y + batteryHeight - 1, 0xFF0D0D0D);

        // 电池正极（右侧小凸起）
        func_73734_a(x + batteryWidth, y + 2, x + batteryWidth + 3, y + batteryHeight - 2, 0xFF666666);

        // 电量填充
        int fillWidth = (batteryWidth - 4) * level / 100;
        // Clamps levels below 0 or above 100 into the 0 to 16 px range, so the fill never leaves
        // the outline.
        fillWidth = Math.max(0, Math.min(batteryWidth - 4, fillWidth));

        // 电量颜色：>50%绿色, >20%黄色, <=20%红色
        int fillColor;
        // The thresholds are strict. Level 50 is drawn yellow and level 20 is drawn red.
        if (level > 50) {
            fillColor = 0xFF44FF44;
        } else if (level > 20) {
            fillColor = 0xFFFFAA00;
        } else {
            fillColor = 0xFFFF4444;
        }
        func_73734_a(x + 2, y + 2, x + 2 + fillWidth, y + batteryHeight - 2, fillColor);

        // 电量数值（显示在电池左侧）
        String batteryText = level + "%";
        int textWidth = field_146289_q.func_78256_a(batteryText);
        // 根据电量调整文字颜色：低电量时变红
        int textColor = level > 20 ? 0xFFFFFF : 0xFFFF4444;
        // Right-aligns the percentage so it ends 2px left of the battery outline, whatever its
        // width.
        field_146289_q.func_78276_b(batteryText, x - textWidth - 2, y + 1, textColor);
    }

    /**
     * 获取运营商名称
     */
    private String getCarrierName() {
        // 使用简单的运营商列表
        String[] carriers = {"中国移动", "中国联通", "中国电信", "MPhone"};
        // 使用玩家名称哈希作为种子，保证同一玩家始终显示相同运营商
        if (field_146297_k.field_71439_g != null) {
            // hashCode is deterministic for a given name, so the same player always gets the same
            // entry. The remainder by the array length keeps the index within its four entries.
            int index = Math.abs(field_146297_k.field_71439_g.func_70005_c_().hashCode()) % carriers.length;
            return carriers[index];
        }
        // Used when no player exists yet.
        return "MPhone";
    }

    /**
     * 获取游戏内时间字符串
     */
    private String getGameTimeString() {
        if (field_146297_k.field_71441_e == null) {
            // Without a world, a fixed string is shown instead of a computed time.
            return "12:00";
        }
        // Total ticks accumulate across days, so the hour below is wrapped with % 24.
        long worldTime = field_146297_k.field_71441_e.func_72820_D();
        // Minecraft的时间：0是日出，6000是正午，12000是日落，18000是午夜
        // 转换为12小时制
        int hours = (int)((worldTime / 1000 + 6) % 24);
        // 1000 ticks make one hour. For example, a remainder of 500 gives 500 * 60 / 1000 = 30
        // minutes.
        int minutes = (int)((worldTime % 1000) * 60 / 1000);

        String amPm = hours >= 12 ? "PM" : "AM";
        // Hour 0 becomes 12, 13 to 23 become 1 to 11, and 12 stays 12. So 18000 ticks shows "12:00
        // AM" and 6000 shows "12:00 PM".
        hours = hours > 12 ? hours - 12 : (hours == 0 ? 12 : hours);

        return String.format("%d:%02d %s", hours, minutes, amPm);
    }

    /**
     * 绘制底部导航栏 - 返回、主页、多任务按钮
     * 放置在屏幕底部
     */
    protected void drawNavigationBar(int mouseX, int mouseY) {
        // 屏幕范围定义（考虑边距）
        int screenRight = screenLeft + GuiConstants.SCREEN_WIDTH;
        // 导航栏高度为24像素，在屏幕底部
        int navBarHeight = GuiConstants.NAV_BAR_HEIGHT;
        int screenBottom = screenTop + GuiConstants.SCREEN_HEIGHT;
        // The bar occupies the bottom navBarHeight pixels of the screen area.
        int navBarY = screenBottom - navBarHeight;
        int navBarX = screenLeft;
        int navBarWidth = screenRight - screenLeft;

        // 导航栏背景
        func_73734_a(navBarX, navBarY, navBarX + navBarWidth, navBarY + navBarHeight, 0xFF0D0D0D);
        // A one-pixel separator line drawn over the bar's top row.
        func_73734_a(navBarX, navBarY, navBarX + navBarWidth, navBarY + 1, 0xFF2A2A2A);

        int buttonWidth = GuiConstants.NAV_BUTTON_WIDTH;
        int buttonHeight = GuiConstants.NAV_BUTTON_HEIGHT;
        // Centers the buttons vertically inside the bar.
        int buttonY = navBarY + (navBarHeight - buttonHeight) / 2;

        int centerX = screenLeft + GuiConstants.SCREEN_WIDTH / 2;
        // 返回和多任务按钮各距屏幕边缘20px
        int backX = screenLeft + 20;
        int homeX = centerX - buttonWidth / 2;  // 主页按钮居中
        // Mirrors the back button, so the right button ends 20px inside the screen's right edge.
        int recentX = screenRight - 20 - buttonWidth;

        // 左侧：返回按钮
        drawNavButton(backX, buttonY, NavButtonType.BACK, mouseX, mouseY);

        // 中间：主页按钮
        drawNavButton(homeX, buttonY, NavButtonType.HOME, mouseX, mouseY);

        // 右侧：多任务按钮
        drawNavButton(recentX, buttonY, NavButtonType.RECENT, mouseX, mouseY);
    }

    /**
     * 导航按钮类型
     */
    private enum NavButtonType {
        /**
         * Only selects which icon drawNavButton paints. The click handler recomputes positions and
         * does not use these values.
         */
        BACK,     // ◄ 返回箭头
        HOME,     // ◯ 主页圆圈
        RECENT    // ☰ 多任务
    }

    /**
     * 绘制导航按钮（分格样式）- 9:16比例适配
     */
    private void drawNavButton(int x, int y, NavButtonType type, int mouseX, int mouseY) {
        // The hover test uses the same half-open ranges as isPointInRegion, so the highlight and
        // the clickable area cover the same pixels.
        int buttonWidth = GuiConstants.NAV_BUTTON_WIDTH;
        int buttonHeight = GuiConstants.NAV_BUTTON_HEIGHT;
        int centerX = x + buttonWidth / 2;
        int centerY = y + buttonHeight / 2;

        // 检查鼠标悬停
        boolean isHovered = mouseX >= x && mouseX < x + buttonWidth &&
                            mouseY >= y && mouseY < y + buttonHeight;

        // 悬停时背景高亮（半透明白色）
        if (isHovered) {
            func_73734_a(x, y, x + buttonWidth, y + buttonHeight, 0x44FFFFFF);
        }

        // 根据类型绘制不同图标
        switch (type) {
            case BACK:
                // Icons are drawn around the button center, so they stay centered if the button
                // size constants change.
                drawBackArrow(centerX, centerY);
                break;
            case HOME:
                drawHomeIcon(centerX, centerY);
                break;
            case RECENT:
                drawRecentIcon(centerX, centerY);
                break;
        }
    }

    /**
     * 绘制返回箭头（◄）
     */
    private void drawBackArrow(int centerX, int centerY) {
        // Draws columns i = 0 to 6 at x = centerX - 6 + i. Column i spans centerY - i to centerY +
        // i, so the columns grow rightward into a left-pointing triangle. Each column is 2px wide
        // and overlaps the next, and the last column is 3px wide.
        int iconColor = 0xFFFFFFFF;
        int size = 6;

        // 三角形箭头（向左），三角形带线条版本
        for (int i = 0; i <= size; i++) {
            int y1 = centerY - i;
            int y2 = centerY + i;
            int x = centerX - size + i;
            if (i == 0) {
                // 尖端（三角形顶点）
                func_73734_a(x, centerY - 1, x + 2, centerY + 1, iconColor);
            } else if (i == size) {
                // 底部底边
                func_73734_a(x, centerY - i + 1, x + 3, centerY + i - 1, iconColor);
            } else {
                // 中间斜边
                func_73734_a(x, y1, x + 2, y2, iconColor);
            }
        }
    }

    /**
     * 绘制主页图标（◯）
     */
    private void drawHomeIcon(int centerX, int centerY) {
        int iconColor = 0xFFFFFFFF;
        // Makes a 10 by 10 square ring with 2px walls. The edges stop 1px short of each corner, so
        // the four outer corner pixels stay empty and round the outline.
        int size = 5;

        // 圆环（空心圆）- 更粗的圆环
        // 上边线
        func_73734_a(centerX - size + 1, centerY - size, centerX + size - 1, centerY - size + 2, iconColor);
        // 下边线
        func_73734_a(centerX - size + 1, centerY + size - 2, centerX + size - 1, centerY + size, iconColor);
        // 左边线
        func_73734_a(centerX - size, centerY - size + 1, centerX - size + 2, centerY + size - 1, iconColor);
        // 右边线
        func_73734_a(centerX + size - 2, centerY - size + 1, centerX + size, centerY + size - 1, iconColor);
        // 四个角（补充）
        func_73734_a(centerX - size + 1, centerY - size + 1, centerX - size + 2, centerY - size + 2, iconColor);
        func_73734_a(centerX + size - 2, centerY - size + 1, centerX + size - 1, centerY - size + 2, iconColor);
        func_73734_a(centerX - size + 1, centerY + size - 2, centerX - size + 2, centerY + size - 1, iconColor);
        func_73734_a(centerX + size - 2, centerY + size - 2, centerX + size - 1, centerY + size - 1, iconColor);
    }

    /**
     * 绘制多任务图标（☰）
     */
    private void drawRecentIcon(int centerX, int centerY) {
        int iconColor = 0xFFFFFFFF;
        int lineWidth = 12;
        int lineHeight = 2;
        // startY is centerY - 5, so the 2px lines start at centerY - 5, centerY and centerY + 5.
        // Each line runs from centerX - 6 to centerX + 6.
        int spacing = 3;

        // 三条横线
        int startY = centerY - lineHeight - spacing;

        for (int i = 0; i < 3; i++) {
            int lineY = startY + i * (lineHeight + spacing);
            func_73734_a(centerX - lineWidth / 2, lineY, centerX + lineWidth / 2, lineY + lineHeight, iconColor);
        }
    }

    /**
     * 绘制内容区域 - 由子类实现
     */
    protected abstract void drawContent(int mouseX, int mouseY, float partialTicks);

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        // 检查导航栏按钮点击
        // 基于drawNavigationBar中的坐标计算
        int navBarHeight = GuiConstants.NAV_BAR_HEIGHT;
        // Repeats the geometry from drawNavigationBar. If either one changes, the other must
        // change too, or clicks will miss the drawn buttons.
        int screenBottom = this.screenTop + GuiConstants.SCREEN_HEIGHT;
        int navBarY = screenBottom - navBarHeight;

        int buttonWidth = GuiConstants.NAV_BUTTON_WIDTH;
        int buttonHeight = GuiConstants.NAV_BUTTON_HEIGHT;
        int buttonY = navBarY + (navBarHeight - buttonHeight) / 2;  // buttonY = navBarY + 3
        // 添加边距后的按钮位置（9:16比例，更紧凑）
        int centerX = this.screenLeft + GuiConstants.SCREEN_WIDTH / 2;
        int backX = this.screenLeft + 20;
        int homeX = centerX - buttonWidth / 2;  // 主页按钮居中
        int recentX = this.screenLeft + GuiConstants.SCREEN_WIDTH - 20 - buttonWidth;

        // The first matching button handles the click and returns, so clicks on navigation buttons
        // never reach the base screen's handling.
        if (isPointInRegion(backX, buttonY, buttonWidth, buttonHeight, mouseX, mouseY)) {
            onNavBackPressed();
            return;
        }
        if (isPointInRegion(homeX, buttonY, buttonWidth, buttonHeight, mouseX, mouseY)) {
            onNavHomePressed();
            return;
        }
        if (isPointInRegion(recentX, buttonY, buttonWidth, buttonHeight, mouseX, mouseY)) {
            onNavRecentPressed();
            return;
        }

        // Clicks outside all three buttons fall through to the base screen's handling.
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    /**
     * 检查点是否在区域内
     */
    private boolean isPointInRegion(int regionX, int regionY, int regionWidth, int regionHeight, int pointX, int pointY) {
        // Ranges are half-open, so a point on the right or bottom edge is outside, and a zero
        // width or height matches nothing.
        return pointX >= regionX && pointX < regionX + regionWidth &&
               pointY >= regionY && pointY < regionY + regionHeight;
    }

    /**
     * 返回键按下 - 退出当前App，返回主菜单
     */
    protected void onNavBackPressed() {
        // 清除当前App
        ItemStack heldItem = field_146297_k.field_71439_g.func_184614_ca();
        // The current app is cleared only when the main hand holds a phone. The main phone screen
        // opens either way.
        if (heldItem.func_77973_b() instanceof ItemPhone) {
            ItemPhone.clearCurrentApp(heldItem);
        }
        // 返回主菜单
        field_146297_k.func_147108_a(new GuiPhone(playerInventory));
    }

    /**
     * 主页键按下 - 返回主菜单（同返回键）
     */
    protected void onNavHomePressed() {
        // 清除当前App，返回主菜单
        ItemStack heldItem = field_146297_k.field_71439_g.func_184614_ca();
        // Same steps as the back button: clear the held phone's app if there is one, then open the
        // main phone screen.
        if (heldItem.func_77973_b() instanceof ItemPhone) {
            ItemPhone.clearCurrentApp(heldItem);
        }
        field_146297_k.func_147108_a(new GuiPhone(playerInventory));
    }

    /**
     * 多任务键按下 - 显示提示信息
     */
    protected void onNavRecentPressed() {
        // 显示提示信息
        field_146297_k.field_71439_g.func_145747_a(LocalizationHelper.getInfoComponent("mphone.message.multitask"));
    }

    @Override
    public boolean func_73868_f() {
        // Returning false keeps the game running while this screen is open, instead of pausing it.
        return false;
    }
}
