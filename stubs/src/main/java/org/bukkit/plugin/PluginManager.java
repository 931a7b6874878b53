// Stand-in of the Bukkit API (see README): hands events to the listeners' @EventHandler methods.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map.Entry;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    private final List<Entry<Method, Listener>> handlers = new ArrayList<>();

    // Handler methods may be private, as in Bukkit.
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                method.setAccessible(true);
                handlers.add(new SimpleEntry<>(method, listener));
            }
        }
    }

    // Nothing here cancels an event, so every handler of its type is called.
    public void callEvent(BlockBreakEvent event) throws ReflectiveOperationException {
        for (Entry<Method, Listener> handler : handlers) {
            Method method = handler.getKey();
            if (method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(handler.getValue(), event);
            }
        }
    }
}
