// Stand-in for Forge.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    public void register(Object target) {
        // Takes any annotated declared method; Forge keeps static ones for a Class, instance ones
        // otherwise.
        Class<?> type = target instanceof Class<?> c ? c : target.getClass();
        for (Method method : type.getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                method.setAccessible(true);
                listen(method.getParameterTypes()[0], event -> {
                    try {
                        method.invoke(target, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                });
            }
        }
    }

    public <T> void addListener(Consumer<T> listener) {
        listen(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), (Consumer<Object>) listener);
    }

    private void listen(Class<?> type, Consumer<Object> listener) {
        listeners.add(event -> { if (type.isInstance(event)) listener.accept(event); });
    }

    /**
     * No priorities or cancelling here.
     */
    public void post(Object event) { listeners.forEach(listener -> listener.accept(event)); }
}
