/*
 * Once enabled, registers a PlayerCommands and a SignsListener for events, both given this
 * plug-in.
 */
package me.zenvimex.simpledaynight;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Enabling is all it does; nothing is overridden for disabling.
 */
public class SimpleDayNight extends JavaPlugin {
	
	public void onEnable() {
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new PlayerCommands(this), this);
		pm.registerEvents(new SignsListener(this), this);
	}
}
