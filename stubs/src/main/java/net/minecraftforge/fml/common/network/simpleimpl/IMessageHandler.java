// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: handles a network message where it arrives.
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
    REPLY onMessage(REQ message, MessageContext ctx);
}
