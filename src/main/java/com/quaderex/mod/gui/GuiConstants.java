/*
 * Holds the pixel layout of the phone GUI: phone and screen sizes, texture size, the app grid, bar
 * heights and the ids of the three navigation buttons.
 */
package com.quaderex.mod.gui;

public class GuiConstants {
    public static final int PHONE_WIDTH = 180;
    public static final int PHONE_HEIGHT = 320;
    
    /**
     * The screen sits inside the phone: 6 + 168 + 6 = 180 fills the phone width, and 18 + 284 =
     * 302 leaves 18 pixels below it within 320.
     */
    public static final int SCREEN_X = 6;
    public static final int SCREEN_Y = 18;
    public static final int SCREEN_WIDTH = 168;
    public static final int SCREEN_HEIGHT = 284;
    
    public static final int TEXTURE_WIDTH = 320;
    public static final int TEXTURE_HEIGHT = 320;
    
    public static final int GRID_COLS = 4;
    public static final int GRID_ROWS = 4;
    /**
     * Equals GRID_COLS times GRID_ROWS (4 × 4 = 16) but is not derived from them, so changing the
     * grid needs this updated too.
     */
    public static final int APPS_PER_PAGE = 16;
    
    public static final int BTN_WIDTH = 32;
    public static final int BTN_HEIGHT = 32;
    
    public static final int BTN_MARGIN_X = 10;
    public static final int BTN_MARGIN_Y = 14;
    
    public static final int STATUS_BAR_HEIGHT = 16;
    public static final int NAV_BAR_HEIGHT = 24;
    /**
     * Puts the nav bar at the bottom of the screen area: 18 + 284 − 24 = 278.
     */
    public static final int NAV_BAR_Y = SCREEN_Y + SCREEN_HEIGHT - NAV_BAR_HEIGHT;
    
    public static final int NAV_BUTTON_WIDTH = 36;
    public static final int NAV_BUTTON_HEIGHT = 18;
    
    public static final int BTN_NAV_BACK = 900;
    public static final int BTN_NAV_HOME = 901;
    public static final int BTN_NAV_RECENT = 902;
}
