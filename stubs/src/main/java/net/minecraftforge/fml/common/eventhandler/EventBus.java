// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: posts an event to each static @SubscribeEvent method of the registered classes whose parameter
// takes it (for a generic event, whose type argument matches too).
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Method> handlers = new ArrayList<>();

    public void register(Class<?> target) {
        for (Method m : target.getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers())) handlers.add(m);
        }
    }

    /** Returns whether the event was canceled. */
    public boolean post(Event event) {
        for (Method m : new ArrayList<>(handlers)) {
            if (!m.getParameterTypes()[0].isInstance(event)) continue;
            Type param = m.getGenericParameterTypes()[0];
            if (event instanceof GenericEvent && param instanceof ParameterizedType
                    && !((ParameterizedType) param).getActualTypeArguments()[0].equals(((GenericEvent<?>) event).getGenericType())) {
                continue;
            }
            try {
                m.invoke(null, event);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }
}
