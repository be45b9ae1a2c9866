/*
 * Carries a request from client to server to install or uninstall an app on the phone the player
 * is holding. On the client, sendToServer builds the packet and toBytes writes it. On the server,
 * the packet is rebuilt through the no-argument constructor and fromBytes, then AppInstallHandler
 * acts on it. register must run before any send, because it binds the handler to discriminator 1
 * on the packet's own "mphone_app" channel.
 */
package com.quaderex.mod.network;

import com.quaderex.mod.items.ItemPhone;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

/**
 * App installation packet
 */
public class AppInstallPacket implements IMessage {
    
    public static final SimpleNetworkWrapper NETWORK = NetworkRegistry.INSTANCE.newSimpleChannel("mphone_app");
    
    private String appId;
    private boolean install; // true = install, false = uninstall
    
    /**
     * The network layer creates an empty packet with this constructor and then fills it through
     * fromBytes.
     */
    public AppInstallPacket() {}
    
    public AppInstallPacket(String appId, boolean install) {
        this.appId = appId;
        this.install = install;
    }
    
    @Override
    public void fromBytes(ByteBuf buf) {
        // The wire layout is a 4-byte length, then the id bytes, then one boolean byte, so "abc"
        // takes 4 + 3 + 1 = 8 bytes in a one-byte-per-character charset.
        int length = buf.readInt();
        // A negative length, or one longer than the bytes left in the buffer, is rejected before
        // the array is allocated and read.
        if (length < 0 || length > buf.readableBytes()) {
            throw new IndexOutOfBoundsException("Invalid app id length: " + length);
        }
        byte[] bytes = new byte[length];
        buf.readBytes(bytes);
        this.appId = new String(bytes);
        this.install = buf.readBoolean();
    }
    
    @Override
    public void toBytes(ByteBuf buf) {
        byte[] bytes = appId.getBytes();
        buf.writeInt(bytes.length);
        buf.writeBytes(bytes);
        buf.writeBoolean(install);
    }
    
    public static void sendToServer(String appId, boolean install) {
        NETWORK.sendToServer(new AppInstallPacket(appId, install));
    }
    
    public static void register() {
        NETWORK.registerMessage(AppInstallHandler.class, AppInstallPacket.class, 1, Side.SERVER);
    }
    
    public static class AppInstallHandler implements IMessageHandler<AppInstallPacket, IMessage> {
        
        @Override
        public IMessage onMessage(AppInstallPacket message, MessageContext ctx) {
            // The work is passed as a lambda to func_152344_a rather than run inline, and the
            // handler then returns null at once, so no reply message is sent.
            ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
                EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                ItemStack heldItem = player.func_184614_ca();
                
                // If the held stack's item is not an ItemPhone, the player only gets a chat prompt
                // and nothing is changed.
                if (!(heldItem.func_77973_b() instanceof ItemPhone)) {
                    player.func_145747_a(new TextComponentString(
                        "§c[MPhone] §f请手持手机进行操作"));
                    return;
                }
                
                if (message.install) {
                    // A chat confirmation follows only when installApp or uninstallApp returns
                    // true, and a false result sends nothing.
                    if (ItemPhone.installApp(heldItem, message.appId)) {
                        player.func_145747_a(new TextComponentString(
                            "§a[MPhone] §f已安装应用"));
                    }
                } else {
                    if (ItemPhone.uninstallApp(heldItem, message.appId)) {
                        player.func_145747_a(new TextComponentString(
                            "§a[MPhone] §f已卸载应用"));
                    }
                }
            });
            
            return null;
        }
    }
}
