// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: an event for one generic type; only handlers of that type get it.
package net.minecraftforge.fml.common.eventhandler;

public class GenericEvent<T> extends Event {
    private final Class<T> type;

    public GenericEvent(Class<T> type) { this.type = type; }

    public Class<T> getGenericType() { return type; }
}
