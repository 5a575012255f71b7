/*
 * Handles /sdn chat commands before the server dispatches them, cancelling each one and acting on
 * its second word: day or night sets the time of the player's current world, reload rereads the
 * plugin config, and off or on disables or enables the plugin through the plugin manager, each
 * behind its own permission node.
 */
package me.zenvimex.simpledaynight;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.Plugin;

public class PlayerCommands implements Listener {
	
	Plugin plugin;
	
	public PlayerCommands(SimpleDayNight simpleDayNight) {
		this.plugin = simpleDayNight;
	}

	/**
	 * LOWEST priority makes this handler run before other listeners of the same event.
	 */
	@EventHandler(priority=EventPriority.LOWEST)
	public void onPlayerCommands(PlayerCommandPreprocessEvent e) {
		final Player p = e.getPlayer();
		String msg = e.getMessage();
		// Splitting on single spaces turns "/sdn day" into ["/sdn", "day"]; any words after the
		// second are ignored.
		String[] args = msg.split(" ");
		final String prefix = ChatColor.GRAY + "[" + ChatColor.YELLOW +"SimpleDayNight" + ChatColor.GRAY + "]";
		final World w = p.getWorld();
		if (args[0].equalsIgnoreCase("/sdn")) {
			// Applies to every /sdn message, even one with no or an unknown subcommand, so the
			// server never handles it as a normal command.
			e.setCancelled(true);
			// no subcommand given
			if (args.length < 2) {
				return;
			}
			if (args[1].equalsIgnoreCase("day")) {
					if (p.hasPermission("simpledaynight.day")) {
						w.setTime(0L);
						p.sendMessage(prefix + ChatColor.GOLD + " You put the day.");
					}
			}
			else if (args[1].equalsIgnoreCase("night")) {
				if (p.hasPermission("simpledaynight.night")) {
					// 14000 falls within the night part of the 24000-tick day cycle, while 0 marks
					// the start of day.
					w.setTime(14000L);
					p.sendMessage(prefix + ChatColor.GOLD + " You put the night.");
				}
			}
			else if (args[1].equalsIgnoreCase("reload")) {
				if (p.hasPermission("simpledaynight.reload")) {
					this.plugin.reloadConfig();
				}
				p.sendMessage(prefix + ChatColor.GOLD + " You have been reload plugin with succes.");
			} else if (args[1].equalsIgnoreCase("off")) {
				if (p.hasPermission("simpledaynight.off")) {
					this.plugin.getServer().getPluginManager().disablePlugin(this.plugin);
				}
				p.sendMessage(prefix + ChatColor.RED + " Disabled Plugin.");
			}
			else if (args[1].equalsIgnoreCase("on")) {
				if (p.hasPermission("simpledaynight.on")) {
					this.plugin.getServer().getPluginManager().enablePlugin(this.plugin);
				}
				p.sendMessage(prefix + ChatColor.GREEN + " Enabled Plugin.");
			}
		}
	}
}
