/*
 * Intercepts typed chat commands before the server dispatches them and handles "/s" followed by
 * exactly one subcommand. The subcommands set the player's world to day or night, reload and save
 * the config, print help, or give a renamed clock and set the time. Only operators reach the
 * subcommand branches. Each matched branch cancels the event, so the server does not treat "/s" as
 * an unknown command.
 */
package me.zenvimex.simpledaynight;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class PlayerCommands implements Listener {
	/**
	 * Held as the Plugin interface, which is enough for the reload and save calls.
	 */
	Plugin plugin;
	public PlayerCommands(SimpleDayNight simpleDayNight) {
		this.plugin = simpleDayNight;
	}
	
	/**
	 * LOWEST-priority handlers run first in Bukkit, so this sees the raw command before other
	 * listeners do.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void onPlayerCommands(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		final String msg = e.getMessage();
		// The split is on single spaces, so "/s d" gives ["/s", "d"], while "/s  d" (two spaces)
		// gives three tokens and gets the usage message.
		String[] args = msg.split(" ");
		String prefix = ChatColor.GRAY + "[" + ChatColor.GREEN + "Simple" + ChatColor.GOLD + "Day" + ChatColor.BLACK + "Night" + ChatColor.GRAY + "]";
		World w = p.getWorld();
		//===========================Command============================//
		if(args[0].equalsIgnoreCase("/s")) {
			// Only exactly two tokens pass; both "/s" and "/s d x" get the usage message and are
			// cancelled.
			if(args.length > 2 || args.length < 2) {
				p.sendMessage(prefix + ChatColor.RED + " Please use /s <command>");
				e.setCancelled(true);
				return;
			}
			// Non-operators get no reply, and their event stays uncancelled.
			if(p.isOp()) {
			// An unmatched subcommand such as "/s x" falls through every branch and leaves the
			// event uncancelled.
			if(args[1].equalsIgnoreCase("d")) {
				if(p.hasPermission("simpledaynight.day")) {
				// A Minecraft day is 24000 ticks; 1000 is early morning and 14000 is after dusk.
				w.setTime(1000);
				p.sendMessage(prefix + ChatColor.GOLD + " You put the day.");
				}
				// Cancelled even without the permission, so the text never reaches normal command
				// dispatch.
				e.setCancelled(true);
			}else if(args[1].equalsIgnoreCase("n")) {
				if(p.hasPermission("simpledaynight.night")) {
				w.setTime(14000);
				p.sendMessage(prefix + ChatColor.GOLD + " You put the night.");
				}
				e.setCancelled(true);
			}else if(args[1].equalsIgnoreCase("reload")) {
				if(p.hasPermission("simpledaynight.reload")) {
					plugin.reloadConfig();
				}
				plugin.saveConfig();
				plugin.saveDefaultConfig();
				p.sendMessage(prefix + ChatColor.GOLD + " Plugin" + ChatColor.BLUE + " has been reload with" + ChatColor.GREEN +" succes");
				e.setCancelled(true);
			}else 	if(args[1].equalsIgnoreCase("help")) {
				if(p.hasPermission("simpledaynight.help")) {
				p.sendMessage(ChatColor.RED + "----------[" + ChatColor.DARK_RED + "SimpleDayNight Help" + ChatColor.RED + "]----------");
				}
				p.sendMessage(ChatColor.AQUA + "/s d :" + ChatColor.GOLD + " Make day in your server.");
				p.sendMessage(ChatColor.AQUA + "/s n :" + ChatColor.GOLD + " Make night in your server.");
				p.sendMessage(ChatColor.AQUA + "/s reload :" + ChatColor.GOLD + " Reload plugin/config.");
				p.sendMessage(ChatColor.AQUA + "/s itemd :" + ChatColor.GOLD + " Give a watch to make a day! (Fixed in next update).");
				p.sendMessage(ChatColor.AQUA + "/s itemn :" + ChatColor.GOLD + " Give a watch to make a night! (Fixed in next update).");
				e.setCancelled(true);
			}else if(args[1].equalsIgnoreCase("itemd")) {
				// WATCH is the clock item's name in this Bukkit API.
				ItemStack watch = new ItemStack(Material.WATCH);
				ItemMeta watchMeta = watch.getItemMeta();
				watchMeta.setDisplayName(ChatColor.GREEN + "§lMake A Day !");
				watch.setItemMeta(watchMeta);
				watchMeta.setLore(null);
				p.getInventory().addItem(watch);
				w.setTime(1000);
				if(p.hasPermission("simpledaynight.item.day")) {
				p.sendMessage(prefix + ChatColor.GOLD + " Giving Watch To Make a day!");
				}
				p.sendMessage(prefix + ChatColor.GREEN + " You have make day!");
				e.setCancelled(true);
			}else if(args[1].equalsIgnoreCase("itemn")) {
				ItemStack watch = new ItemStack(Material.WATCH);
				ItemMeta watchMeta = watch.getItemMeta();
				watchMeta.setDisplayName(ChatColor.GREEN + "§lMake A Night !");
				watch.setItemMeta(watchMeta);
				watchMeta.setLore(null);
				p.getInventory().addItem(watch);
				w.setTime(14000);
				if(p.hasPermission("simpledaynight.item.night")) {
				p.sendMessage(prefix + ChatColor.GOLD + " Giving Watch To Make a night!");
				}
				p.sendMessage(prefix + ChatColor.GREEN + " You have make night!");
				e.setCancelled(true);
			}
			}	
	}
	}
}
