/*
 * Plugin entry point that on enable registers the /sdn command listener and itself as a listener,
 * then greets each joining player with text from the plugin configuration.
 */
package me.zenvimex.simpledaynight;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class SimpleDayNight extends JavaPlugin implements Listener {
	
	public void onEnable() {
		System.out.println("[SimpleDayNight] Enabled!");
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new PlayerCommands(this), this);
		pm.registerEvents(this, this);
	}
	
	public void onDisable() {
		System.out.println("[SimpleDayNight] Disabled!");
	}
	
	@EventHandler
	public void onPlayerJoin(final PlayerJoinEvent event) {
	    final Player player = event.getPlayer();
	    // Reads the value stored under the key "config.yml" in the plugin's loaded configuration.
	    player.sendMessage(getConfig().getString("config.yml"));
	}
}
