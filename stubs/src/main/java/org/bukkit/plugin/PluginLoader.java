// Stand-in for Bukkit's PluginLoader: what loaded a plug-in.
package org.bukkit.plugin;

public interface PluginLoader {
}
