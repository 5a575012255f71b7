// Stand-in for Bukkit's Plugin: what the plug-in's listeners call on it.
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {
	Server getServer();

	File getDataFolder();

	FileConfiguration getConfig();

	void reloadConfig();

	void saveConfig();

	void saveDefaultConfig();

	void onEnable();

	void onDisable();
}
