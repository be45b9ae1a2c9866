/*
 * Shows the photos in the screenshots/mphone folder inside the phone frame, either as a paged
 * two-by-three grid of thumbnails or as one photo at a time with wheel zoom and delete. Opening
 * the screen scans the folder newest first and then builds the buttons for the current mode; every
 * change of mode, page, selection or photo list goes back through updateButtons. Drawing loads
 * each image from disk on first use into a dynamic texture and records its pixel size, with both
 * maps keyed by the same File. The grid draw also records the thumbnail rectangles that the click
 * handler tests to open the viewer. Closing the screen releases every cached texture.
 */
package com.quaderex.mod.gui;

import com.quaderex.mod.items.ItemPhone;
import com.quaderex.mod.util.LocalizationHelper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

// 相册 GUI - 简约风格，支持图片显示和缩放
public class GuiGallery extends GuiPhoneBase {
    
    // 按钮 ID
    private static final int BTN_BACK    = 100;
    /**
     * The ids start at 100 so that updateButtons can remove only this screen's buttons (id >=
     * BTN_BACK) and leave any button with a lower id in place.
     */
    private static final int BTN_PREV    = 101;
    private static final int BTN_NEXT    = 102;
    private static final int BTN_DELETE  = 103;
    private static final int BTN_RESET_ZOOM = 104;
    
    /**
     * The mode picks which draw method runs and which buttons updateButtons builds. It also sets
     * how PREV and NEXT act: they turn pages in the list and step through single photos in the
     * viewer.
     */
    private enum Mode {
        GALLERY_LIST,
        PHOTO_VIEW
    }
    
    private Mode currentMode = Mode.GALLERY_LIST;
    
    // 相册页面变量
    private List<File> photoFiles = new ArrayList<File>();
    /**
     * Zero-based page of the grid; page p shows photoFiles entries p*6 through p*6+5.
     */
    private int currentPage = 0;
    /**
     * Offsets from screenTop; CONTENT_HEIGHT works out to 256 - 44 = 212 pixels, which the grid
     * spacing and the viewer height are both derived from.
     */
    private static final int CONTENT_START_Y = 44;
    private static final int CONTENT_END_Y = 256;
    private static final int CONTENT_HEIGHT = CONTENT_END_Y - CONTENT_START_Y;
    private static final int MARGIN = 8;
    /**
     * Must equal the 2 columns times 3 rows laid out in drawGalleryList. The page count is the
     * ceiling of count/6, so 13 photos give (13 + 5) / 6 = 3 pages.
     */
    private static final int PHOTOS_PER_PAGE = 6;
    private static final int THUMB_WIDTH = 64;
    private static final int THUMB_HEIGHT = 48;
    
    // 照片查看页面变量
    private int selectedPhotoIndex = -1;
    
    // 照片存储目录
    private static final File MPHONE_PHOTOS_DIR = new File("screenshots/mphone");
    
    /**
     * The two caches share the same File keys. getTexture fills them, and they are cleared
     * together on close and per file on delete. The texture manager holds each DynamicTexture
     * until its location is deleted from it.
     */
    private Map<File, ResourceLocation> textureCache = new HashMap<File, ResourceLocation>();
    
    // 图片尺寸缓存，用于保持宽高比
    private Map<File, ImageInfo> imageInfoCache = new HashMap<File, ImageInfo>();

    // 图片信息类，用于存储图片的宽高
    private static class ImageInfo {
        /**
         * Pixel size of the decoded image, filled in by getTexture.
         */
        final int width, height;
        
        ImageInfo(int width, int height) {
            this.width = width;
            this.height = height;
        }
        
        /**
         * Width over height as a double, e.g. 1920x1080 gives about 1.78; both draw methods
         * compare it with the box's ratio to pick the axis to fit.
         */
        double getAspectRatio() {
            return (double) width / height;
        }
    }

    // 缩放相关变量
    private double zoomLevel = 1.0;
    /**
     * Each wheel notch adds or subtracts ZOOM_STEP, and func_146274_d clamps the result. Ten
     * notches up from 1.0 hit the 3.0 cap, and five notches down hit the 0.5 floor.
     */
    private static final double MIN_ZOOM = 0.5;
    private static final double MAX_ZOOM = 3.0;
    private static final double ZOOM_STEP = 0.2;
    
    // 用于存储照片位置信息
    private List<PhotoRect> photoRects = new ArrayList<PhotoRect>();
    
    // 内部类：存储照片位置
    private static class PhotoRect {
        /**
         * Screen-space rectangle of one drawn thumbnail plus the index into photoFiles it shows;
         * drawGalleryList rebuilds the list every frame.
         */
        final int x, y, width, height;
        final int photoIndex;
        
        PhotoRect(int x, int y, int width, int height, int photoIndex) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            this.photoIndex = photoIndex;
        }
        
        /**
         * Half-open on the right and bottom, so a rectangle at x = 10 with width 64 accepts mouseX
         * 10 through 73 and no pixel belongs to two neighbours.
         */
        boolean contains(int mouseX, int mouseY) {
            return mouseX >= x && mouseX < x + width &&
                   mouseY >= y && mouseY < y + height;
        }
    }
    
    /**
     * Nothing is loaded here; the folder is read when the screen is initialised.
     */
    public GuiGallery(InventoryPlayer playerInventory) {
        super(playerInventory);
    }
    
    @Override
    public void func_73866_w_() {
        // The folder is rescanned before the buttons are built, because updateButtons needs the
        // photo count to decide whether paging buttons appear.
        super.func_73866_w_();
        loadPhotos();
        updateButtons();
    }
    
    @Override
    public void func_146281_b() {
        super.func_146281_b();
        
        // 清理纹理缓存: deleting a location from the texture manager also frees its GL texture
        for (ResourceLocation location : textureCache.values()) {
            // Each cached location is removed from the texture manager, so no image stays loaded
            // after the screen closes.
            field_146297_k.func_110434_K().func_147645_c(location);
        }
        // Both maps are emptied together, so a reopened screen decodes every image from disk
        // again.
        textureCache.clear();
        imageInfoCache.clear();
    }
    
    // 加载照片文件
    private void loadPhotos() {
        // Clearing first keeps a repeated init from listing each file twice.
        photoFiles.clear();
        
        // A missing folder leaves the list empty, which drawGalleryList shows as the empty-state
        // message.
        if (MPHONE_PHOTOS_DIR.exists() && MPHONE_PHOTOS_DIR.isDirectory()) {
            File[] files = MPHONE_PHOTOS_DIR.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    // The extension test ignores case, so "A.PNG" is accepted; ".jpeg" and every
                    // other extension are not.
                    return name.toLowerCase().endsWith(".png") || 
                           name.toLowerCase().endsWith(".jpg");
                }
            });
            
            // File.listFiles returns null when the folder cannot be read, which also leaves the
            // list empty.
            if (files != null) {
                // The sort that follows orders by lastModified descending, so index 0 is the
                // newest photo and indices in the grid and viewer follow that order.
                photoFiles.addAll(Arrays.asList(files));
                // 按修改时间排序（最新的在前）
                photoFiles.sort((f1, f2) -> Long.compare(f2.lastModified(), f1.lastModified()));
            }
        }
        
    }
    
    // 获取图片纹理并缓存图片信息
    private ResourceLocation getTexture(File imageFile) {
        // A hit returns the same location, so each file is decoded and uploaded at most once while
        // the screen is open.
        if (textureCache.containsKey(imageFile)) {
            return textureCache.get(imageFile);
        }
        
        try {
            BufferedImage image = ImageIO.read(imageFile);
            // ImageIO.read returns null when no reader can decode the file. Nothing is cached in
            // that case, so the next call tries the file again.
            if (image == null) {
                return null;
            }
            
            // 缓存图片尺寸信息
            imageInfoCache.put(imageFile, new ImageInfo(image.getWidth(), image.getHeight()));
            
            // The decoded pixels go into a DynamicTexture, which the texture manager registers
            // under a name built from "mphone/gallery/" and the file name; the returned location
            // is what gets bound when drawing.
            DynamicTexture dynamicTexture = new DynamicTexture(image);
            ResourceLocation location = field_146297_k.func_110434_K()
                .func_110578_a("mphone/gallery/" + imageFile.getName(), dynamicTexture);
            
            // Only successful loads are cached; the size was stored just above, so a cached
            // texture always has its ImageInfo.
            textureCache.put(imageFile, location);
            
            return location;
        } catch (IOException e) {
            // The failure is logged and null is returned, and callers then draw a placeholder icon
            // instead of the image.
            System.err.println("[MPhone] Failed to load image: " + imageFile.getName());
            return null;
        }
    }
    
    // 获取图片尺寸信息
    private ImageInfo getImageInfo(File imageFile) {
        // A size is known only once getTexture has decoded the file, so a miss loads the texture
        // to fill it.
        if (imageInfoCache.containsKey(imageFile)) {
            return imageInfoCache.get(imageFile);
        }
        
        // 如果没有缓存，尝试获取
        getTexture(imageFile); // 这会同时缓存尺寸信息
        // Still null when the image could not be read.
        return imageInfoCache.get(imageFile);
    }
    
    private void updateButtons() {
        // Only ids from 100 up are removed, so buttons with lower ids survive a rebuild.
        field_146292_n.removeIf(btn -> btn.field_146127_k >= BTN_BACK);
        // Clearing here means a click before the next frame cannot hit thumbnails left over from
        // the previous page or mode.
        photoRects.clear();
        
        if (currentMode == Mode.GALLERY_LIST) {
            // 添加返回按钮
            field_146292_n.add(new GuiButton(BTN_BACK,
                screenLeft + MARGIN, 
                screenTop + GuiConstants.STATUS_BAR_HEIGHT + 4, 
                28, 16, "←"));
            
            // 分页按钮
            int totalPages = (photoFiles.size() + PHOTOS_PER_PAGE - 1) / PHOTOS_PER_PAGE;
            // Paging buttons appear only with more than one page: 6 photos give 1 page and no
            // buttons, while 7 give 2.
            if (totalPages > 1) {
                // The buttons sit 20 pixels above the content bottom, on the same row as the page
                // label drawn at CONTENT_END_Y - 16.
                int btnY = screenTop + CONTENT_END_Y - 20;
                field_146292_n.add(new GuiButton(BTN_PREV,
                    screenLeft + MARGIN, btnY, 30, 16, "<"));
                field_146292_n.add(new GuiButton(BTN_NEXT,
                    screenLeft + GuiConstants.SCREEN_WIDTH - MARGIN - 30, btnY, 30, 16, ">"));
            }
        } else if (currentMode == Mode.PHOTO_VIEW) {
            // 添加返回按钮
            field_146292_n.add(new GuiButton(BTN_BACK,
                screenLeft + MARGIN, 
                screenTop + GuiConstants.STATUS_BAR_HEIGHT + 4, 
                28, 16, "←"));
            
            // 添加删除按钮
            field_146292_n.add(new GuiButton(BTN_DELETE,
                screenLeft + GuiConstants.SCREEN_WIDTH - MARGIN - 40, 
                screenTop + GuiConstants.STATUS_BAR_HEIGHT + 4, 
                40, 16, "删除"));
            
            // 添加重置缩放按钮
            field_146292_n.add(new GuiButton(BTN_RESET_ZOOM,
                screenLeft + GuiConstants.SCREEN_WIDTH / 2 - 25, 
                screenTop + GuiConstants.STATUS_BAR_HEIGHT + 4, 
                50, 16, "重置"));
            
            // 分页按钮
            if (photoFiles.size() > 1) {
                // The viewer's step buttons appear with two or more photos and stay visible at
                // either end; the click handler ignores steps past the ends.
                int btnY = screenTop + CONTENT_END_Y - 24;
                field_146292_n.add(new GuiButton(BTN_PREV,
                    screenLeft + MARGIN, btnY, 40, 20, "上一张"));
                field_146292_n.add(new GuiButton(BTN_NEXT,
                    screenLeft + GuiConstants.SCREEN_WIDTH - MARGIN - 40, btnY, 40, 20, "下一张"));
            }
        }
    }
    
    @Override
    protected void drawContent(int mouseX, int mouseY, float partialTicks) {
        // Runs every frame, so the mode set by a click or button takes effect on the next frame.
        switch (currentMode) {
            case GALLERY_LIST:
                drawGalleryList(mouseX, mouseY);
                break;
            case PHOTO_VIEW:
                drawPhotoView(mouseX, mouseY);
                break;
        }
    }
    
    // 绘制相册列表
    private void drawGalleryList(int mouseX, int mouseY) {
        // 标题
        String title = "相册 (" + photoFiles.size() + ")";
        // Centred text uses x = screenLeft + (SCREEN_WIDTH - textWidth) / 2; the same pattern
        // repeats for every centred label below.
        int titleWidth = field_146289_q.func_78256_a(title);
        field_146289_q.func_78276_b(title, 
            screenLeft + (GuiConstants.SCREEN_WIDTH - titleWidth) / 2, 
            screenTop + GuiConstants.STATUS_BAR_HEIGHT + 8, 
            0xFFFFFF);
        
        // With no photos, only the two hint lines are drawn and no thumbnail rectangles exist to
        // click.
        if (photoFiles.isEmpty()) {
            String msg = "暂无照片";
            int msgWidth = field_146289_q.func_78256_a(msg);
            field_146289_q.func_78276_b(msg, 
                screenLeft + (GuiConstants.SCREEN_WIDTH - msgWidth) / 2, 
                screenTop + CONTENT_START_Y + CONTENT_HEIGHT/2 - 10, 
                0xAAAAAA);
            
            String hint = "使用相机拍照";
            int hintWidth = field_146289_q.func_78256_a(hint);
            field_146289_q.func_78276_b(hint, 
                screenLeft + (GuiConstants.SCREEN_WIDTH - hintWidth) / 2, 
                screenTop + CONTENT_START_Y + CONTENT_HEIGHT/2 + 10, 
                0x888888);
            return;
        }
        
        // 计算当前页的照片
        int startIndex = currentPage * PHOTOS_PER_PAGE;
        int cols = 2;
        int rows = 3;
        int spacingX = (GuiConstants.SCREEN_WIDTH - MARGIN * 2 - cols * THUMB_WIDTH) / (cols + 1);
        // Three rows of 48 leave 212 - 144 = 68 pixels, split into four gaps of 17: one above each
        // row and one below the last.
        int spacingY = (CONTENT_HEIGHT - rows * THUMB_HEIGHT) / (rows + 1);
        
        // Rebuilt on every draw so the click handler always tests the rectangles the player
        // currently sees.
        photoRects.clear();
        
        // 绘制照片缩略图
        for (int i = 0; i < PHOTOS_PER_PAGE; i++) {
            int photoIndex = startIndex + i;
            // The last page can be partial, e.g. 13 photos leave one thumbnail on page 2.
            if (photoIndex >= photoFiles.size()) break;
            
            // Slots fill row by row: i = 3 gives column 1, row 1.
            int col = i % cols;
            int row = i / cols;
            
            // Column 1 starts one thumbnail width and two gaps to the right of the margin; column
            // 0 starts one gap in.
            int x = screenLeft + MARGIN + spacingX + col * (THUMB_WIDTH + spacingX);
            // Row 2 starts at 44 + 17 + 2 * (48 + 17) = 191 below screenTop and ends at 239.
            int y = screenTop + CONTENT_START_Y + spacingY + row * (THUMB_HEIGHT + spacingY);
            
            File photoFile = photoFiles.get(photoIndex);
            // The first visit to a page decodes its files from disk during rendering; later frames
            // use the cache.
            ResourceLocation texture = getTexture(photoFile);
            ImageInfo info = getImageInfo(photoFile);
            
            // 保存位置信息
            photoRects.add(new PhotoRect(x, y, THUMB_WIDTH, THUMB_HEIGHT, photoIndex));
            
            // 绘制背景
            boolean hovered = mouseX >= x && mouseX < x + THUMB_WIDTH &&
                            mouseY >= y && mouseY < y + THUMB_HEIGHT;
            
            // The hover test matches PhotoRect.contains, so the highlight and the clicked photo
            // always agree.
            int bgColor = hovered ? 0xFF555555 : 0xFF333333;
            // The background goes down first so the bands left around a letterboxed image show
            // this colour.
            func_73734_a(x, y, x + THUMB_WIDTH, y + THUMB_HEIGHT, bgColor);
            
            // 绘制照片缩略图
            if (texture != null && info != null) {
                // Both the texture and the size are needed; if either is missing, the placeholder
                // icon is drawn.
                drawImageWithAspectRatio(texture, info, x, y, THUMB_WIDTH, THUMB_HEIGHT);
            } else {
                // 绘制占位图标
                drawPhotoIcon(x, y, THUMB_WIDTH, THUMB_HEIGHT);
            }
            
            // 绘制悬停边框
            if (hovered) {
                // Four 1-pixel strips form the hover border and are drawn after the image so they
                // stay on top.
                func_73734_a(x, y, x + THUMB_WIDTH, y + 1, 0xFFFFFFFF);
                func_73734_a(x, y + THUMB_HEIGHT - 1, x + THUMB_WIDTH, y + THUMB_HEIGHT, 0xFFFFFFFF);
                func_73734_a(x, y, x + 1, y + THUMB_HEIGHT, 0xFFFFFFFF);
                func_73734_a(x + THUMB_WIDTH - 1, y, x + THUMB_WIDTH, y + THUMB_HEIGHT, 0xFFFFFFFF);
            }
            
            // 绘制照片名称
            String fileName = photoFile.getName();
            // Names over 10 characters keep their first 8 plus "..", e.g. "screenshot_1.png"
            // becomes "screensh..".
            if (fileName.length() > 10) {
                fileName = fileName.substring(0, 8) + "..";
            }
            
            int nameWidth = field_146289_q.func_78256_a(fileName);
            // Each name is centred under its thumbnail, 2 pixels below it.
            int nameX = x + (THUMB_WIDTH - nameWidth) / 2;
            field_146289_q.func_78276_b(fileName, nameX, y + THUMB_HEIGHT + 2, 0xAAAAAA);
        }
        
        // 绘制页码信息
        int totalPages = (photoFiles.size() + PHOTOS_PER_PAGE - 1) / PHOTOS_PER_PAGE;
        if (totalPages > 1) {
            // One-based for display, e.g. page index 0 of 3 reads "1/3".
            String pageStr = (currentPage + 1) + "/" + totalPages;
            int pageWidth = field_146289_q.func_78256_a(pageStr);
            field_146289_q.func_78276_b(pageStr, 
                screenLeft + (GuiConstants.SCREEN_WIDTH - pageWidth) / 2, 
                screenTop + CONTENT_END_Y - 16, 
                0xAAAAAA);
        }
    }
    
    // 绘制带比例的图片
    private void drawImageWithAspectRatio(ResourceLocation texture, ImageInfo info, int x, int y, int width, int height) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179098_w();
        GlStateManager.func_179147_l();
        // Alpha blending lets transparent PNG pixels show the background, and the opaque white
        // colour keeps the texture untinted.
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        
        // 绑定图片纹理
        field_146297_k.func_110434_K().func_110577_a(texture);
        
        // 计算保持比例的尺寸
        double imageAspect = info.getAspectRatio();
        // The image is fitted inside the box on whichever axis fills first. A 1920x1080 image in a
        // 64x48 thumbnail has 1.78 > 1.33, so it becomes 64 wide and (int)(64 / 1.78) = 36 high.
        double containerAspect = (double) width / height;
        
        int drawWidth, drawHeight;
        if (imageAspect > containerAspect) {
            // 图片更宽，以宽度为准
            drawWidth = width;
            drawHeight = (int) (width / imageAspect);
        } else {
            // 图片更高，以高度为准
            drawHeight = height;
            drawWidth = (int) (height * imageAspect);
        }
        
        // 计算居中位置
        int drawX = x + (width - drawWidth) / 2;
        // The leftover space is split evenly, so the 36-high image above sits 6 pixels down; an
        // odd remainder rounds down.
        int drawY = y + (height - drawHeight) / 2;
        
        // 绘制照片
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder buffer = tessellator.func_178180_c();
        
        // The four corners go from bottom-left to top-left, with texture coordinates spanning the
        // whole image.
        buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        buffer.func_181662_b(drawX, drawY + drawHeight, 0.0D).func_187315_a(0.0D, 1.0D).func_181675_d();
        buffer.func_181662_b(drawX + drawWidth, drawY + drawHeight, 0.0D).func_187315_a(1.0D, 1.0D).func_181675_d();
        buffer.func_181662_b(drawX + drawWidth, drawY, 0.0D).func_187315_a(1.0D, 0.0D).func_181675_d();
        buffer.func_181662_b(drawX, drawY, 0.0D).func_187315_a(0.0D, 0.0D).func_181675_d();
        // Draws the buffered quad with the texture bound above.
        tessellator.func_78381_a();
        
        // Blending is switched off again before the matrix pop, so later GUI drawing starts
        // unblended.
        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }
    
    // 绘制简单的照片图标
    private void drawPhotoIcon(int x, int y, int width, int height) {
        // The icon is half the smaller side: a 64x48 box gives 24 pixels, offset by 20 and 12 to
        // centre it.
        int iconSize = Math.min(width, height) / 2;
        int iconX = x + (width - iconSize) / 2;
        int iconY = y + (height - iconSize) / 2;
        
        // 绘制简单图标
        func_73734_a(iconX, iconY, iconX + iconSize, iconY + iconSize, 0xFF666666);
        // The 2-pixel inset leaves a light frame around a dark face.
        func_73734_a(iconX + 2, iconY + 2, iconX + iconSize - 2, iconY + iconSize - 2, 0xFF222222);
        
        // 绘制太阳
        int sunX = iconX + iconSize/4;
        int sunY = iconY + iconSize/4;
        // A 4x4 square a quarter of the way in serves as the sun.
        func_73734_a(sunX, sunY, sunX + 4, sunY + 4, 0xFFFFD700);
        
        // 绘制山脉
        int mountainColor = 0xFF4CAF50;
        // One-pixel columns whose tops rise half a pixel per column form a slope; a 24-pixel icon
        // gets 12 columns.
        for (int i = 0; i < iconSize / 2; i++) {
            int mx = iconX + 4 + i;
            int my1 = iconY + iconSize - 4 - i/2;
            int my2 = iconY + iconSize - 4;
            func_73734_a(mx, my1, mx + 1, my2, mountainColor);
        }
    }
    
    // 绘制照片查看界面
    private void drawPhotoView(int mouseX, int mouseY) {
        // If the selection no longer points into the list, the screen falls back to the grid and
        // rebuilds its buttons.
        if (selectedPhotoIndex < 0 || selectedPhotoIndex >= photoFiles.size()) {
            currentMode = Mode.GALLERY_LIST;
            updateButtons();
            return;
        }
        
        File photoFile = photoFiles.get(selectedPhotoIndex);
        
        // 标题
        String title = photoFile.getName();
        // Titles over 20 characters keep their first 18 plus "..".
        if (title.length() > 20) {
            title = title.substring(0, 18) + "..";
        }
        
        int titleWidth = field_146289_q.func_78256_a(title);
        field_146289_q.func_78276_b(title, 
            screenLeft + (GuiConstants.SCREEN_WIDTH - titleWidth) / 2, 
            screenTop + GuiConstants.STATUS_BAR_HEIGHT + 8, 
            0xFFFFFF);
        
        // 照片显示区域
        int viewX = screenLeft + MARGIN;
        // The view fills the content width minus both margins; its height is 212 - 30 = 182,
        // leaving a strip below for the info row.
        int viewY = screenTop + CONTENT_START_Y;
        int viewWidth = GuiConstants.SCREEN_WIDTH - MARGIN * 2;
        int viewHeight = CONTENT_HEIGHT - 30; // 留出空间显示信息
        
        // 绘制背景
        func_73734_a(viewX, viewY, viewX + viewWidth, viewY + viewHeight, 0xFF111111);
        
        // 加载并显示照片
        ResourceLocation texture = getTexture(photoFile);
        ImageInfo info = getImageInfo(photoFile);
        
        // Without a decoded image, a framed placeholder half the view's smaller side is drawn
        // instead.
        if (texture != null && info != null) {
            drawZoomableImage(texture, info, viewX, viewY, viewWidth, viewHeight);
        } else {
            // 绘制占位图
            int iconSize = Math.min(viewWidth, viewHeight) / 2;
            int iconX = viewX + (viewWidth - iconSize) / 2;
            int iconY = viewY + (viewHeight - iconSize) / 2;
            
            func_73734_a(iconX, iconY, iconX + iconSize, iconY + iconSize, 0xFF444444);
            func_73734_a(iconX + 4, iconY + 4, iconX + iconSize - 4, iconY + iconSize - 4, 0xFF222222);
            
            // 绘制大图标
            drawBigPhotoIcon(iconX + 4, iconY + 4, iconSize - 8, iconSize - 8);
        }
        
        // 显示缩放信息
        String zoomStr = String.format("%.0f%%", zoomLevel * 100);
        // The zoom is shown as a rounded percentage, so a floating value such as
        // 1.4000000000000001 reads "140%". The info row starts 4 pixels below the view.
        int zoomX = screenLeft + MARGIN;
        int zoomY = screenTop + CONTENT_START_Y + viewHeight + 4;
        field_146289_q.func_78276_b(zoomStr, zoomX, zoomY, 0x888888);
        
        // 显示照片信息
        String infoStr = (selectedPhotoIndex + 1) + "/" + photoFiles.size();
        // One-based position within the whole list, e.g. selection 0 of 5 reads "1/5".
        int infoWidth = field_146289_q.func_78256_a(infoStr);
        int infoX = screenLeft + (GuiConstants.SCREEN_WIDTH - infoWidth) / 2;
        int infoY = screenTop + CONTENT_START_Y + viewHeight + 4;
        field_146289_q.func_78276_b(infoStr, infoX, infoY, 0x888888);
        
        // 显示文件大小
        long fileSize = photoFile.length() / 1024;
        // Integer division by 1024 truncates, so a 1500-byte file reads "1 KB" and anything under
        // 1024 bytes reads "0 KB".
        String sizeStr = fileSize + " KB";
        int sizeWidth = field_146289_q.func_78256_a(sizeStr);
        int sizeX = screenLeft + GuiConstants.SCREEN_WIDTH - MARGIN - sizeWidth;
        int sizeY = screenTop + CONTENT_START_Y + viewHeight + 4;
        field_146289_q.func_78276_b(sizeStr, sizeX, sizeY, 0x888888);
    }
    
    // 带缩放的图片绘制
    private void drawZoomableImage(ResourceLocation texture, ImageInfo info, int x, int y, int width, int height) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179098_w();
        GlStateManager.func_179147_l();
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        // The state set-up matches drawImageWithAspectRatio so the two draw paths blend alike.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        
        // 绑定图片纹理
        field_146297_k.func_110434_K().func_110577_a(texture);
        
        // 计算基础缩放比例
        double imageAspect = info.getAspectRatio();
        // At zoom 1.0 the image is fitted to 90 percent of the view on its limiting axis to leave
        // a margin. A 4:3 image in a view wider than 4:3 becomes 163 high, since (int)(182 * 0.9)
        // = 163, and (int)(163 * 1.33) = 217 wide.
        double viewAspect = (double) width / height;
        
        int baseWidth, baseHeight;
        if (imageAspect > viewAspect) {
            // 图片更宽，以宽度为准
            baseWidth = (int) (width * 0.9); // 留出边距
            baseHeight = (int) (baseWidth / imageAspect);
        } else {
            // 图片更高，以高度为准
            baseHeight = (int) (height * 0.9); // 留出边距
            baseWidth = (int) (baseHeight * imageAspect);
        }
        
        // 应用缩放
        int drawWidth = (int) (baseWidth * zoomLevel);
        // The zoom scales the fitted size, so 2.0 doubles both sides; that can make the image
        // larger than the view.
        int drawHeight = (int) (baseHeight * zoomLevel);
        
        // 计算居中位置
        int drawX = x + (width - drawWidth) / 2;
        // When the zoomed image is larger than the view, these offsets go negative, which the
        // cropping below corrects.
        int drawY = y + (height - drawHeight) / 2;
        
        // 裁剪绘制区域（防止图片超出显示区域）
        float u1 = 0.0f, v1 = 0.0f, u2 = 1.0f, v2 = 1.0f;
        // The texture coordinates are fractions of the whole zoomed size, kept here while the
        // drawn rectangle shrinks to the view.
        int fullWidth = drawWidth, fullHeight = drawHeight;
        
        // 计算显示区域可见部分
        if (drawX < x) {
            // The part cut off on the left becomes the starting u, so the visible strip maps to
            // the matching part of the texture.
            u1 = (float) (x - drawX) / fullWidth;
            drawWidth -= x - drawX;
            drawX = x;
        }
        if (drawY < y) {
            // The same crop is applied to the top edge, moving v1 down by the hidden fraction.
            v1 = (float) (y - drawY) / fullHeight;
            drawHeight -= y - drawY;
            drawY = y;
        }
        // A view at x = 10, 200 wide, with a 400-wide image starts at drawX = -90. The left crop
        // gives u1 = 100/400 = 0.25, width 300 and drawX = 10. This step then gives u2 = 1 -
        // 100/400 = 0.75 and width 200.
        if (drawX + drawWidth > x + width) {
            u2 = 1.0f - (float) (drawX + drawWidth - (x + width)) / fullWidth;
            drawWidth = x + width - drawX;
        }
        // The same crop is applied to the bottom edge, so a zoomed image never draws outside the
        // dark view box.
        if (drawY + drawHeight > y + height) {
            v2 = 1.0f - (float) (drawY + drawHeight - (y + height)) / fullHeight;
            drawHeight = y + height - drawY;
        }
        
        // 绘制照片
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder buffer = tessellator.func_178180_c();
        
        buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        // The corners use the cropped u and v, so only the visible part of the texture is
        // stretched over the smaller rectangle.
        buffer.func_181662_b(drawX, drawY + drawHeight, 0.0D).func_187315_a(u1, v2).func_181675_d();
        buffer.func_181662_b(drawX + drawWidth, drawY + drawHeight, 0.0D).func_187315_a(u2, v2).func_181675_d();
        buffer.func_181662_b(drawX + drawWidth, drawY, 0.0D).func_187315_a(u2, v1).func_181675_d();
        buffer.func_181662_b(drawX, drawY, 0.0D).func_187315_a(u1, v1).func_181675_d();
        tessellator.func_78381_a();
        
        // Blending is turned off before the matrix is popped, as in the unzoomed path.
        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }
    
    // 绘制大型照片图标
    private void drawBigPhotoIcon(int x, int y, int width, int height) {
        // 绘制简单风景图案
        int sunX = x + width/3;
        // The sun sits a third of the way across and a quarter down, with a side of one sixth of
        // the smaller dimension.
        int sunY = y + height/4;
        int sunSize = Math.min(width, height)/6;
        
        func_73734_a(sunX, sunY, sunX + sunSize, sunY + sunSize, 0xFFFFD700);
        
        // 山脉
        int mountainColor1 = 0xFF4CAF50;
        int mountainColor2 = 0xFF2E7D32;
        
        // The front slope has width/3 columns rising half a pixel per column.
        for (int i = 0; i < width / 3; i++) {
            int mx = x + width/6 + i;
            int my1 = y + height - height/4 - i/2;
            int my2 = y + height - height/4;
            func_73734_a(mx, my1, mx + 1, my2, mountainColor1);
        }
        
        // The second, darker slope starts mid-width with width/4 columns rising a third of a pixel
        // per column; it is drawn later, so it covers the first where they meet.
        for (int i = 0; i < width / 4; i++) {
            int mx = x + width/2 + i;
            int my1 = y + height - height/4 - i/3;
            int my2 = y + height - height/4;
            func_73734_a(mx, my1, mx + 1, my2, mountainColor2);
        }
        
        // 云朵
        int cloudColor = 0xFFFFFFFF;
        int cloudY = y + height/3;
        // The cloud is a 20x8 block with a 12x4 bump on top, in fixed pixels that do not scale
        // with the icon.
        func_73734_a(x + width/2, cloudY, x + width/2 + 20, cloudY + 8, cloudColor);
        func_73734_a(x + width/2 + 4, cloudY - 4, x + width/2 + 16, cloudY, cloudColor);
    }
    
    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // The base handler runs first, then this screen's ids are handled.
        super.func_146284_a(button);
        
        switch (button.field_146127_k) {
            case BTN_BACK:
                // In the viewer, Back returns to the grid and keeps currentPage; in the grid, it
                // leaves the gallery.
                if (currentMode == Mode.PHOTO_VIEW) {
                    currentMode = Mode.GALLERY_LIST;
                    selectedPhotoIndex = -1;
                    zoomLevel = 1.0; // 重置缩放
                    updateButtons();
                } else {
                    // clearCurrentApp is called only when the main-hand item is an ItemPhone, and
                    // GuiPhone is opened either way.
                    ItemStack heldItem = field_146297_k.field_71439_g.func_184614_ca();
                    if (heldItem.func_77973_b() instanceof ItemPhone) {
                        ItemPhone.clearCurrentApp(heldItem);
                    }
                    // Showing the new screen replaces this one, which runs the close hook that
                    // frees the cached textures.
                    field_146297_k.func_147108_a(new GuiPhone(playerInventory));
                }
                break;
                
            case BTN_PREV:
                if (currentMode == Mode.GALLERY_LIST) {
                    // Paging stops at the first page.
                    if (currentPage > 0) {
                        currentPage--;
                        updateButtons();
                    }
                } else if (currentMode == Mode.PHOTO_VIEW) {
                    // Stepping in the viewer leaves currentPage unchanged, so Back shows the page
                    // the viewer was opened from.
                    if (selectedPhotoIndex > 0) {
                        selectedPhotoIndex--;
                        zoomLevel = 1.0; // 重置缩放
                        updateButtons();
                    }
                }
                break;
                
            case BTN_NEXT:
                if (currentMode == Mode.GALLERY_LIST) {
                    int totalPages = (photoFiles.size() + PHOTOS_PER_PAGE - 1) / PHOTOS_PER_PAGE;
                    // With 13 photos there are 3 pages, so NEXT works only from pages 0 and 1.
                    if (currentPage < totalPages - 1) {
                        currentPage++;
                        updateButtons();
                    }
                } else if (currentMode == Mode.PHOTO_VIEW) {
                    // Stepping stops at the last (oldest) photo.
                    if (selectedPhotoIndex < photoFiles.size() - 1) {
                        selectedPhotoIndex++;
                        zoomLevel = 1.0; // 重置缩放
                        updateButtons();
                    }
                }
                break;
                
            case BTN_DELETE:
                deleteCurrentPhoto();
                break;
                
            case BTN_RESET_ZOOM:
                // The buttons are the same at any zoom, so no rebuild is needed.
                zoomLevel = 1.0;
                break;
        }
    }
    
    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        
        // Only the left button (0) opens a photo.
        if (mouseButton != 0) return; // 只处理左键点击
        
        if (currentMode == Mode.GALLERY_LIST) {
            // 检查是否点击了某张照片
            for (PhotoRect rect : photoRects) {
                // The rectangles come from the last drawn frame; they never overlap, so the first
                // hit is the only one.
                if (rect.contains(mouseX, mouseY)) {
                    selectedPhotoIndex = rect.photoIndex;
                    currentMode = Mode.PHOTO_VIEW;
                    zoomLevel = 1.0; // 重置缩放
                    updateButtons();
                    break;
                }
            }
        }
    }
    
    @Override
    public void func_146274_d() throws IOException {
        // The base handler runs first, then the wheel value of the current input event is read.
        super.func_146274_d();
        
        // 鼠标滚轮缩放
        if (currentMode == Mode.PHOTO_VIEW) {
            int scroll = Mouse.getEventDWheel();
            // Only the sign of the wheel value matters: any upward turn adds one step and any
            // downward turn removes one.
            if (scroll != 0) {
                if (scroll > 0) {
                    // 向上滚动放大
                    zoomLevel = Math.min(MAX_ZOOM, zoomLevel + ZOOM_STEP);
                } else {
                    // 向下滚动缩小
                    zoomLevel = Math.max(MIN_ZOOM, zoomLevel - ZOOM_STEP);
                }
            }
        }
    }
    
    // 删除当前照片
    private void deleteCurrentPhoto() {
        // Without a valid selection, nothing is deleted.
        if (selectedPhotoIndex < 0 || selectedPhotoIndex >= photoFiles.size()) {
            return;
        }
        
        File photoFile = photoFiles.get(selectedPhotoIndex);
        
        // 清理缓存
        if (textureCache.containsKey(photoFile)) {
            // The texture is released before the delete is attempted. If the delete fails, the
            // next draw decodes the file again.
            field_146297_k.func_110434_K().func_147645_c(textureCache.remove(photoFile));
        }
        
        if (imageInfoCache.containsKey(photoFile)) {
            imageInfoCache.remove(photoFile);
        }
        
        // 删除文件
        if (photoFile.delete()) {
            // Only after a successful delete is the list changed and a success message sent to the
            // player.
            field_146297_k.field_71439_g.func_145747_a(
                LocalizationHelper.getSuccessComponent("mphone.message.gallery.photo_deleted"));
            
            // 从照片列表中移除
            photoFiles.remove(selectedPhotoIndex);
            // The list page steps back when its last photo is gone.
            currentPage = Math.min(currentPage, Math.max(0, (photoFiles.size() - 1) / PHOTOS_PER_PAGE));
            
            // 调整选中索引
            if (selectedPhotoIndex >= photoFiles.size()) {
                // The index stays put after removal, so the next older photo moves into view. When
                // the last entry was deleted, e.g. index 4 of 5, the selection clamps to the new
                // last index, 3.
                selectedPhotoIndex = photoFiles.size() - 1;
            }
            
            // 如果照片都删完了，返回列表
            if (photoFiles.isEmpty() || selectedPhotoIndex < 0) {
                // Once the list is empty, the index is -1, and the screen returns to the grid's
                // empty-state message.
                currentMode = Mode.GALLERY_LIST;
                selectedPhotoIndex = -1;
            }
            
            // 重置缩放
            zoomLevel = 1.0;
            // The buttons are rebuilt so the step buttons vanish once only one photo is left.
            updateButtons();
        } else {
            // On failure, the list, selection and zoom stay as they were and only an error message
            // is shown.
            field_146297_k.field_71439_g.func_145747_a(
                LocalizationHelper.getErrorComponent("mphone.message.gallery.delete_failed"));
        }
    }
}
