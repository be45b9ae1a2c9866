/*
 * Tests the gallery against real image files in screenshots/mphone. photo writes a blank 8x6
 * picture and sets its modified time. open puts a phone set to the gallery app in the main hand
 * and shows GuiGallery. draw, click and wheel drive the stub client, and draw reads back the
 * strings it drew. The list is expected newest first, six to a page, counting only .png and .jpg
 * names. Each test starts and ends with the screenshots folder gone.
 */
package com.quaderex.mod.gui;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.quaderex.mod.HostTest;
import com.quaderex.mod.init.ModItems;
import com.quaderex.mod.items.ItemPhone;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

public class GalleryTest extends HostTest {
    static final File DIR = new File("screenshots/mphone");

    @Before
    @After
    public void wipe() throws IOException {
        // This removes the whole screenshots tree, not just mphone. Reverse order puts children
        // before their folder, so each folder is empty by the time it is deleted.
        if (DIR.getParentFile().exists())
            Files.walk(DIR.getParentFile().toPath()).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
    }

    static File photo(String name, long time) throws IOException {
        File f = new File(DIR, name);
        // Names ending in png are written as PNG and all others as JPEG. So x.jpeg is a real JPEG,
        // and it stays out of the list only because of its name.
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), name.endsWith("png") ? "png" : "jpg", f);
        f.setLastModified(time);
        return f;
    }

    List<String> draw() {
        mc.drawScreen(0, 0);
        return mc.field_71466_p.drawn;
    }

    void click(int x, int y) throws IOException { mc.mouseEvent(x, y, 0, 0); }

    /**
     * Each notch is a wheel delta of 120 with button -1, meaning no press. dir picks the sign.
     */
    void wheel(int n, int dir) throws IOException { for (int i = 0; i < n; i++) mc.mouseEvent(0, 0, -1, 120 * dir); }

    void open() {
        ItemStack phone = new ItemStack(ModItems.phone);
        ItemPhone.setCurrentApp(phone, "gallery");
        player.func_184611_a(EnumHand.MAIN_HAND, phone);
        mc.func_147108_a(new GuiGallery(player.field_71071_by));
    }

    @Test
    public void browsePagesZoomStepAndDeleteAll() throws IOException {
        DIR.mkdirs();
        List<File> files = new ArrayList<>();
        // Photo i is modified i minutes after a fixed base, so 7 is newest. Even numbers get .png
        // and odd numbers .jpg.
        for (int i = 1; i <= 7; i++) files.add(photo(i + (i % 2 == 0 ? ".png" : ".jpg"), 1_500_000_000_000L + i * 60_000L));
        photo("x.jpeg", 1_600_000_000_000L);
        Files.write(new File(DIR, "y.txt").toPath(), "note".getBytes());
        open();
        List<String> shown = draw();
        assertTrue(shown.containsAll(Arrays.asList("相册 (7)", "1/2", "<", ">")));
        List<String> names = new ArrayList<>(shown);
        // Keeps only strings shaped like name.ext, which are the thumbnail captions, and drops
        // labels such as 1/2.
        names.removeIf(s -> !s.matches("\\w+\\.\\w+"));
        assertEquals(Arrays.asList("7.jpg", "6.png", "5.jpg", "4.png", "3.jpg", "2.png"), names);
        // Seven photos at six a page give two pages, and page 2 holds only 1.jpg.
        click(150, 268); // next page
        shown = draw();
        assertTrue(shown.containsAll(Arrays.asList("2/2", "1.jpg")));
        assertFalse(shown.contains("7.jpg"));
        click(40, 100); // first thumbnail
        // The photo opens as 7/7, so the viewer counts across all photos, not within the page.
        assertTrue(draw().containsAll(Arrays.asList("1.jpg", "7/7", "100%")));
        wheel(1, 1);
        // One notch adds 20 points, from 100 to 120. Twenty more notches stop at 300 rather than
        // reaching 520.
        assertTrue(draw().contains("120%"));
        wheel(20, 1);
        assertTrue(draw().contains("300%"));
        List<double[]> quad = Tessellator.func_178181_a().func_178180_c().vertices;
        // At 300% a third of the width is shown, centred, so u runs from 1/3 to 2/3 and u1 + u2 is
        // 1.
        assertEquals(1, quad.get(0)[2] + quad.get(1)[2], 1e-6); // u1 + u2: the view shows the photo's centre
        assertEquals(1, quad.get(0)[3] + quad.get(2)[3], 1e-6); // v2 + v1
        wheel(1, -1);
        // One notch down from 300 gives 280. Twenty more notches stop at 50.
        assertTrue(draw().contains("280%"));
        wheel(20, -1);
        assertTrue(draw().contains("50%"));
        click(100, 52); // reset
        assertTrue(draw().contains("100%"));
        click(30, 265); // previous
        assertTrue(draw().containsAll(Arrays.asList("2.png", "6/7")));
        click(150, 265); // next
        assertTrue(draw().containsAll(Arrays.asList("1.jpg", "7/7")));
        // Deleting removes the file and posts a chat line. The viewer moves to 2.png, now counted
        // 6/6.
        click(150, 52); // delete
        assertFalse(files.get(0).exists());
        assertTrue(player.chat.get(player.chat.size() - 1).contains("照片已删除"));
        assertTrue(draw().containsAll(Arrays.asList("2.png", "6/6")));
        click(30, 52); // back: page 2 is empty now, so the list shows page 1
        assertTrue(draw().containsAll(Arrays.asList("7.jpg", "2.png")));
        click(40, 100);
        // These are six more deletes, one for each remaining listed photo. With the first delete
        // that makes seven chat lines in all.
        for (int i = 0; i < 6; i++) click(150, 52);
        assertEquals(7, player.chat.size());
        for (File f : files) assertFalse(f.exists());
        assertTrue(draw().containsAll(Arrays.asList("相册 (0)", "暂无照片")));
        // x.jpeg survives because it never entered the list. The texture manager must hold nothing
        // once the list is empty.
        assertTrue(new File(DIR, "x.jpeg").exists());
        assertTrue(mc.func_110434_K().textures.isEmpty());
        click(30, 52); // back
        assertTrue(mc.field_71462_r instanceof GuiPhone);
        // Leaving the list returns to GuiPhone and clears the phone's current app.
        assertEquals("", ItemPhone.getCurrentApp(player.func_184614_ca()));
    }

    @Test
    public void noFolderAndFailedDelete() throws IOException {
        open();
        // With no folder the list shows 0 and placeholder lines instead of failing.
        assertTrue(draw().containsAll(Arrays.asList("相册 (0)", "暂无照片", "使用相机拍照")));
        DIR.mkdirs();
        File f = photo("a.png", 1_500_000_000_000L);
        open();
        draw();
        open(); // closing the last gallery freed the photo's texture
        assertTrue(mc.func_110434_K().textures.isEmpty());
        draw();
        click(40, 100);
        // The file is removed outside the gallery, so the gallery's own delete fails. It posts the
        // failure message and keeps a.png listed as 1/1.
        assertTrue(f.delete());
        click(150, 52);
        assertTrue(player.chat.get(0).contains("照片删除失败"));
        assertTrue(draw().containsAll(Arrays.asList("a.png", "1/1")));
    }
}
