// Stand-in for Bukkit's PluginManager: enables and disables plug-ins, registers listeners and calls their handlers for an event.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class PluginManager {
	private final List<Entry<Listener, Method>> handlers = new ArrayList<>();
	private final Map<Listener, Plugin> owners = new HashMap<>();
	private final Set<Plugin> enabled = new HashSet<>();

	// Registering a listener twice calls its handlers twice, as in Bukkit.
	public void registerEvents(Listener listener, Plugin plugin) {
		owners.put(listener, plugin);
		// Only public handlers count here; Bukkit also takes non-public ones.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				handlers.add(new SimpleEntry<>(listener, method));
			}
		}
	}

	// Enables a plug-in that is not yet enabled.
	public void enablePlugin(Plugin plugin) {
		if (enabled.add(plugin)) {
			plugin.onEnable();
		}
	}

	// Disables an enabled plug-in and drops its listeners.
	public void disablePlugin(Plugin plugin) {
		if (enabled.remove(plugin)) {
			plugin.onDisable();
			handlers.removeIf(handler -> owners.get(handler.getKey()) == plugin);
		}
	}

	// Calls every handler whose parameter takes the event, LOWEST priority first, in order of registration.
	public void callEvent(Object event) {
		// A copy, taken once: a handler may disable its plug-in, as 003's /sdn off does, and the change takes the next event.
		List<Entry<Listener, Method>> called = new ArrayList<>(handlers);
		for (EventPriority priority : EventPriority.values()) {
			for (Entry<Listener, Method> handler : called) {
				Method method = handler.getValue();
				if (method.getAnnotation(EventHandler.class).priority() == priority
						&& method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(handler.getKey(), event);
					} catch (InvocationTargetException e) {
						// A handler's exception ends the event here; Bukkit logs it and goes on.
						throw new IllegalStateException("Could not pass event to " + method, e.getCause());
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}
}
