/*
 * Forge mod entry point. Each lifecycle event is passed on to a proxy that @SidedProxy fills with
 * ClientProxy on the client and CommonProxy on a server. preInit also registers the mod's two
 * packet types, after the proxy's own preInit and before the init and postInit stages. When a
 * server starts, the /spawnphoneseller command is added to it.
 */
package com.quaderex.mod;

import com.quaderex.mod.command.CommandSpawnPhoneSeller;
import com.quaderex.mod.network.AppInstallPacket;
import com.quaderex.mod.network.HouseTeleportPacket;
import com.quaderex.mod.proxy.CommonProxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

/**
 * MPhone 主类
 */
@Mod(modid = MPhone.MODID, name = "MPhone", version = "1.0")
public class MPhone {

    /**
     * Matches the literal "mphone" namespace that the block and item registry names use.
     */
    public static final String MODID = "mphone";

    @Mod.Instance(MODID)
    public static MPhone instance;

    @SidedProxy(clientSide = "com.quaderex.mod.proxy.ClientProxy", serverSide = "com.quaderex.mod.proxy.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        proxy.preInit(event);
        // 注册网络包（编号 0、1）
        HouseTeleportPacket.register();
        AppInstallPacket.register();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit(event);
    }

    /**
     * Runs on every server start, so each server instance gets its own command object.
     */
    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        // 注册命令 /spawnphoneseller
        event.registerServerCommand(new CommandSpawnPhoneSeller());
    }
}
