/*
 * Drives the house app from its GUI button. Each press opens GuiHouse, checks the label is drawn,
 * clicks the button and expects the screen to close. assertAt then checks the dimension number,
 * the world object and the exact coordinates. The trips show three things: entering lands in
 * dimension 2, returning goes back to the dimension that was left, and returning with nothing
 * saved goes to spawn.
 */
package com.quaderex.mod.dimension;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import com.quaderex.mod.HostTest;
import com.quaderex.mod.gui.GuiHouse;
import com.quaderex.mod.network.HouseTeleportPacket;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.Teleporter;
import net.minecraftforge.common.DimensionManager;

public class HouseAppTest extends HostTest {

    /** Another dimension to leave from, such as the Nether; it shadows HostTest.boot. */
    @BeforeClass
    public static void boot() {
        // JUnit 4 skips a static @BeforeClass method that a subclass shadows, so this method
        // registers dimension -1 first and then calls HostTest.boot itself.
        DimensionManager.registerDimension(-1, DimensionType.OVERWORLD);
        HostTest.boot();
    }

    private void press(String label) throws Exception {
        mc.func_147108_a(new GuiHouse(player.field_71071_by));
        mc.drawScreen(0, 0);
        assertTrue(mc.field_71466_p.drawn.contains(label));
        // 16+84, 28+142 is the centre of the 120x20 button that PhoneBarsTest places at 40, 160.
        mc.mouseEvent(16 + 84, 28 + 142, 0, 0);
        assertNull(mc.field_71462_r);
    }

    private void assertAt(int dim, double x, double y, double z) {
        assertEquals(dim, player.field_71093_bK);
        assertSame(server.func_71218_a(dim), player.field_70170_p);
        // A delta of 0 means the half-block centring must match exactly.
        assertEquals(x, player.field_70165_t, 0);
        assertEquals(y, player.field_70163_u, 0);
        assertEquals(z, player.field_70161_v, 0);
    }

    @Test
    public void houseAppEntersAndReturns() throws Exception {
        player.func_70107_b(20.3, 66, 30.7);
        press("进入我的房子");
        assertAt(2, 8.5, 102, 16.5);
        // After stone is placed at 20, 70, 30, the return from the saved 20.3, 66, 30.7 lands at
        // 71, just above that stone. Its x and z are floored and centred to 20.5 and 30.5.
        server.func_71218_a(0).func_175656_a(new BlockPos(20, 70, 30), Blocks.field_150348_b.func_176223_P());
        press("返回主世界");
        assertAt(0, 20.5, 71, 30.5);
    }

    @Test
    public void returnGoesToTheDimensionLeft() throws Exception {
        player.changeDimension(-1, new Teleporter(server.func_71218_a(-1)));
        player.func_70107_b(-5.5, 40, 3.5);
        press("进入我的房子");
        press("返回主世界");
        // floor(-5.5) is -6, and adding 0.5 gives -5.5 again. The height is 64 even though the
        // player left from 40.
        assertAt(-1, -5.5, 64, 3.5);
    }

    @Test
    public void returnWithoutSavedPositionGoesToSpawnAt64() {
        server.func_71218_a(0).func_175652_B(new BlockPos(-40, 90, 41));
        player.changeDimension(2, new Teleporter(server.func_71218_a(2)));
        // The request is sent without entering first, so no position is saved. Spawn -40, 41
        // becomes -39.5, 41.5 at height 64, not at the spawn's 90.
        HouseTeleportPacket.sendToServer(false);
        assertAt(0, -39.5, 64, 41.5);
    }
}
