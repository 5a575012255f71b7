// Stand-in for Bukkit's PluginManager: registers listeners and calls their handlers for an event.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map.Entry;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class PluginManager {
	private final List<Entry<Listener, Method>> handlers = new ArrayList<>();

	// Registering a listener twice calls its handlers twice, as in Bukkit.
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				handlers.add(new SimpleEntry<>(listener, method));
			}
		}
	}

	// Calls every handler whose parameter takes the event, LOWEST priority first, in order of registration.
	public void callEvent(Object event) {
		// A copy, taken once: a handler may register more listeners, as 003's /sdn on does, and they take the next event.
		List<Entry<Listener, Method>> called = new ArrayList<>(handlers);
		for (EventPriority priority : EventPriority.values()) {
			for (Entry<Listener, Method> handler : called) {
				Method method = handler.getValue();
				if (method.getAnnotation(EventHandler.class).priority() == priority
						&& method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(handler.getKey(), event);
					} catch (InvocationTargetException e) {
						throw new IllegalStateException("Could not pass event to " + method, e.getCause());
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}
}
