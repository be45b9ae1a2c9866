/*
 * Drives GuiPhone's app grid and AppInstallPacket with a phone in the main hand. A left click on
 * an uninstalled app installs it on the stack, and the packet sent by hand gets the server's chat
 * reply. A second left click opens the app, and a right click uninstalls it. The second test gives
 * fromBytes length prefixes that the two bytes after them cannot satisfy.
 */
package com.quaderex.mod.gui;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.quaderex.mod.HostTest;
import com.quaderex.mod.init.ModItems;
import com.quaderex.mod.items.ItemPhone;
import com.quaderex.mod.network.AppInstallPacket;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

public class HomeScreenTest extends HostTest {

    @Test
    public void installOpenUninstallApps() throws Exception {
        ItemStack phone = new ItemStack(ModItems.phone);
        player.func_184611_a(EnumHand.MAIN_HAND, phone);
        mc.func_147108_a(new GuiPhone(player.field_71071_by));
        List<String> drawn = mc.field_71466_p.drawn;
        mc.drawScreen(0, 0);
        assertTrue(drawn.containsAll(Arrays.asList("相册", "房子")));
        // Both apps start out marked as not installed, so that label is drawn twice.
        assertEquals(2, Collections.frequency(drawn, "未安装"));
        // house is app 1: x = 16+10+42, y = 28+30
        mc.mouseEvent(70, 60, 0, 0);
        // The click installs house on the stack at once and stays on GuiPhone. Chat stays empty
        // until the packet below is sent.
        assertTrue(ItemPhone.isAppInstalled(phone, "house"));
        assertFalse(ItemPhone.isAppInstalled(phone, "gallery"));
        assertTrue(mc.field_71462_r instanceof GuiPhone);
        AppInstallPacket.sendToServer("house", true);
        assertEquals(Arrays.asList("§a[MPhone] §f已安装应用"), player.chat);
        mc.drawScreen(0, 0);
        assertEquals(1, Collections.frequency(drawn, "未安装"));

        mc.mouseEvent(70, 60, 0, 0);
        assertTrue(mc.field_71462_r instanceof GuiHouse);
        assertEquals("house", ItemPhone.getCurrentApp(phone));

        mc.func_147108_a(new GuiPhone(player.field_71071_by));
        // The right click on the slot before house changes nothing. Only the one on house
        // uninstalls, so chat ends with exactly two lines.
        mc.mouseEvent(28, 60, 1, 0);
        mc.mouseEvent(70, 60, 1, 0);
        assertFalse(ItemPhone.isAppInstalled(phone, "house"));
        assertEquals("§a[MPhone] §f已卸载应用", player.chat.get(1));
        assertEquals(2, player.chat.size());

        // With an empty main hand the server refuses and posts a red (§c) line asking for the
        // phone to be held.
        player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        AppInstallPacket.sendToServer("house", true);
        assertEquals("§c[MPhone] §f请手持手机进行操作", player.chat.get(2));
    }

    @Test
    public void fromBytesRefusesBadLength() {
        // Neither -1 nor Integer.MAX_VALUE fits the two bytes that follow. fromBytes must throw
        // IndexOutOfBoundsException for both.
        for (int length : new int[]{-1, Integer.MAX_VALUE}) {
            ByteBuf buf = Unpooled.buffer();
            buf.writeInt(length).writeBytes(new byte[]{'a', 'b'});
            assertThrows(IndexOutOfBoundsException.class, () -> new AppInstallPacket().fromBytes(buf));
        }
    }
}
