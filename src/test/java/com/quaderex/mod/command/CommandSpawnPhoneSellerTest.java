/*
 * Runs /spawnphoneseller through the server's command manager, both as the console and as a
 * player. It checks replies, the villagers added to dimension 0, and tab completion. Spawn checks
 * compare the entity list size before and after, so each test reads the size first.
 */
package com.quaderex.mod.command;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.quaderex.mod.HostTest;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityVillager;

public class CommandSpawnPhoneSellerTest extends HostTest {
    static final String OK = "§a[MPhone] §f已生成手机商人，位置：", USAGE = "§c[MPhone] §f用法：/spawnphoneseller [x] [y] [z]";

    int run(ICommandSender s, String line) {
        return server.func_71187_D().func_71556_a(s, line);
    }

    /**
     * Console replies go to System.out, so output is captured as UTF-8 while the command runs and
     * restored afterwards, even when the assertion fails.
     */
    String console(String line) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        System.setOut(new PrintStream(b, true, "UTF-8"));
        try {
            assertEquals(1, run(server, line));
        } finally {
            System.setOut(out);
        }
        return b.toString("UTF-8").trim();
    }

    String spawned(int n) {
        List<Entity> e = server.func_71218_a(0).field_72996_f;
        EntityVillager v = (EntityVillager) e.get(n);
        // Returns how many entities were added since index n, followed by the first new villager's
        // position and profession id.
        return e.size() - n + " " + v.field_70165_t + " " + v.field_70163_u + " " + v.field_70161_v + " " + v.getProfessionForge().getRegistryName();
    }

    @Test
    public void consoleSpawnsAtCoordinates() throws Exception {
        int n = server.func_71218_a(0).field_72996_f.size();
        assertEquals(OK + "(1.0, 64.0, 1.0)", console("spawnphoneseller 1 64 1"));
        assertEquals("1 1.0 64.0 1.0 mphone:phone_seller", spawned(n));
    }

    @Test
    public void playerWithoutArgumentsSpawnsAtItself() {
        int n = server.func_71218_a(0).field_72996_f.size();
        player.func_70107_b(-4.7, 70, 3.2);
        assertEquals(1, run(player, "/spawnphoneseller"));
        assertEquals(Collections.singletonList(OK + "(-4.7, 70.0, 3.2)"), player.chat);
        assertEquals("1 -4.7 70.0 3.2 mphone:phone_seller", spawned(n));
    }

    @Test
    public void wrongArgumentsAnswerAndSpawnNothing() throws Exception {
        int n = server.func_71218_a(0).field_72996_f.size();
        // The console has no position, so giving no coordinates yields the usage reply; a player
        // gets the same reply with one or two numbers.
        assertEquals(USAGE, console("spawnphoneseller"));
        assertEquals(1, run(player, "spawnphoneseller 1"));
        assertEquals(1, run(player, "spawnphoneseller 1 2"));
        // A non-number argument and a permission level of 1 both return 0, each with its own
        // message.
        assertEquals(0, run(player, "spawnphoneseller 1 x 1"));
        player.permissionLevel = 1;
        assertEquals(0, run(player, "spawnphoneseller 1 2 3"));
        assertEquals(Arrays.asList(USAGE, USAGE, "§cNot a number: x", "§cNot permitted"), player.chat);
        assertEquals(n, server.func_71218_a(0).field_72996_f.size());
    }

    @Test
    public void tabCompletesOwnPosition() {
        ICommand c = server.func_71187_D().func_71555_a().get("spawnphoneseller");
        player.func_70107_b(-4.7, 70.9, 3.2);
        String got = "";
        for (int i = 1; i <= 4; i++) got += c.func_184883_a(server, player, new String[i], null);
        // For the player, the first three arguments complete to the position with fractions cut
        // toward zero (-4, 70 and 3) and the fourth to nothing; the console gets an empty list.
        assertEquals("[-4][70][3][]0", got + c.func_184883_a(server, server, new String[1], null).size());
    }
}
