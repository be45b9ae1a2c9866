package com.quaderex.mod;

import org.junit.Before;
import org.junit.BeforeClass;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.Loader;

/**
 * Boots the mod once per test class through the stand-in's loader; each test gets a new player.
 */
public abstract class HostTest {
    protected static MinecraftServer server;
    protected static Minecraft mc;
    protected EntityPlayerMP player;

    @BeforeClass
    public static void boot() {
        server = Loader.boot();
        mc = Minecraft.func_71410_x();
    }

    @Before
    public void join() {
        player = server.joinPlayer("Steve");
    }
}
