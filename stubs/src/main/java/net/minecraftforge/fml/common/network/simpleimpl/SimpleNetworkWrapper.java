// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: a channel: a message sent to the server is written into a netty buffer, read back into a new
// instance of its registered class and handed to its handler, from the client's player.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final String name;
    private final Map<Integer, Class<? extends IMessage>> messages = new HashMap<>();
    private final Map<Integer, IMessageHandler<IMessage, ?>> handlers = new HashMap<>();

    public SimpleNetworkWrapper(String name) { this.name = name; }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        try {
            messages.put(discriminator, message);
            handlers.put(discriminator, (IMessageHandler<IMessage, ?>) handler.getConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public void sendToServer(IMessage message) {
        int discriminator = messages.entrySet().stream().filter(e -> e.getValue() == message.getClass())
                .findFirst().orElseThrow(() -> new IllegalStateException("Unregistered message on " + name)).getKey();
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminator);
        message.toBytes(buf);
        int read = buf.readByte();
        try {
            IMessage received = messages.get(read).getConstructor().newInstance();
            received.fromBytes(buf);
            EntityPlayerMP player = (EntityPlayerMP) Minecraft.func_71410_x().field_71439_g;
            handlers.get(read).onMessage(received, new MessageContext(player.field_71135_a, Side.SERVER));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
