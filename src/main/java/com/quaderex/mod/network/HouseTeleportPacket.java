/*
 * Asks the server to move the sending player into the house dimension or back out of it.
 * sendToServer writes a single boolean, and the server-side HouseTeleportHandler reads it back to
 * pick the direction. register must run first, binding the handler to discriminator 0 on the
 * separate "mphone_house" channel.
 */
package com.quaderex.mod.network;

import com.quaderex.mod.dimension.HouseTeleporter;
import com.quaderex.mod.util.LocalizationHelper;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Packet for house teleportation
 */
public class HouseTeleportPacket implements IMessage {
    
    public static final SimpleNetworkWrapper NETWORK = NetworkRegistry.INSTANCE.newSimpleChannel("mphone_house");
    
    private boolean toHouse;
    
    public HouseTeleportPacket() {}
    
    public HouseTeleportPacket(boolean toHouse) {
        this.toHouse = toHouse;
    }
    
    @Override
    public void fromBytes(ByteBuf buf) {
        // This one byte is the whole payload, so fromBytes and toBytes must stay in step.
        this.toHouse = buf.readBoolean();
    }
    
    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(toHouse);
    }
    
    public static void sendToServer(boolean toHouse) {
        NETWORK.sendToServer(new HouseTeleportPacket(toHouse));
    }
    
    public static void register() {
        NETWORK.registerMessage(HouseTeleportHandler.class, HouseTeleportPacket.class, 0, Side.SERVER);
    }
    
    public static class HouseTeleportHandler implements IMessageHandler<HouseTeleportPacket, IMessage> {
        
        @Override
        public IMessage onMessage(HouseTeleportPacket message, MessageContext ctx) {
            // The teleport is passed as a lambda to func_152344_a, and returning null afterwards
            // means no reply packet is sent.
            ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> {
                EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                
                // A true value calls teleportToHouse and a false value calls returnFromHouse. In
                // both cases the chat message is sent straight after, with no check of how the
                // call went.
                if (message.toHouse) {
                    HouseTeleporter.teleportToHouse(player);
                    player.func_145747_a(LocalizationHelper.getSuccessComponent("mphone.message.house.welcome"));
                } else {
                    HouseTeleporter.returnFromHouse(player);
                    player.func_145747_a(LocalizationHelper.getSuccessComponent("mphone.message.house.exiting"));
                }
            });
            
            return null;
        }
    }
}
