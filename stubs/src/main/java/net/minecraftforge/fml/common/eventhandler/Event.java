// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: an event; a handler may cancel it.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
    private boolean canceled;

    public boolean isCanceled() { return canceled; }

    public void setCanceled(boolean cancel) { canceled = cancel; }
}
