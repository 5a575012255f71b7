/*
 * Intercepts every command a player types before the server runs it, and for server operators
 * handles a fixed set of slash commands. These commands set the time or weather of the player's
 * current world, give a named clock item, reload the plugin configuration, or print a help list.
 * The first space-separated word is compared against each command name in turn. Each matched
 * branch cancels the event so the server does not also process the text as a normal command. The
 * plugin reference from the constructor is used only by the reload command.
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

/**
 * Registered as a Bukkit listener, so the server calls onPlayerCommands for each command a player
 * sends.
 */
public class PlayerCommands implements Listener{
	/**
	 * Held so the reload branch can call the configuration methods on the owning plugin.
	 */
	Plugin plugin;
	public PlayerCommands(SimpleDayNight instance) {
		plugin = instance;
	}
	
	/**
	 * LOWEST priority makes this handler run before handlers at other priorities for the same
	 * event, so they already see the cancelled state.
	 */
	@EventHandler(priority=EventPriority.LOWEST)
	public void onPlayerCommands(PlayerCommandPreprocessEvent e)
	{
		Player p = e.getPlayer();
		String msg = e.getMessage();
		// args[0] keeps the leading slash, so "/d foo" splits into "/d" and "foo". Only the first
		// word is ever compared, and extra words are ignored.
		String args[] = msg.split(" ");
		// Colored tag put in front of most replies.
		String prefix = ChatColor.GRAY + "[" + ChatColor.GREEN + "Simple" + ChatColor.GOLD + "Day" + ChatColor.BLACK+ "Night" + ChatColor.GRAY + "]";
		
		// Time and weather changes affect only the world the player is standing in, not other
		// worlds.
		World w = p.getWorld();
            	// Every command below needs op; the permission checks inside gate only the
            	// lines they enclose.
            	if(p.isOp())
            	{ 
            		if(args[0].equalsIgnoreCase("/d"))
		    	{ 
		    		if(p.hasPermission("simpledaynight.day")){
		    			// 1000 is the day value; /itemd and the day sign in SignsListener use the
		    			// same value.
		    			w.setTime(1000);
		    			p.sendMessage(prefix + ChatColor.GOLD + " You put the day.");
		        	}
		        		// The cancel runs whether or not the time was changed.
		        		e.setCancelled(true);
		    	}
		    	if(args[0].equalsIgnoreCase("/n")){
		    		if(p.hasPermission("simpledaynight.night")){
						// 14000 is the night value, also shared by /itemn and the night sign.
						w.setTime(14000);
						p.sendMessage(prefix+ ChatColor.GOLD + " You put the night.");
					}
		        		e.setCancelled(true);
		    	}
		    	if(args[0].equalsIgnoreCase("/reloadsdn")){
					if(p.hasPermission("simpledaynight.reload")){
						plugin.reloadConfig();
					}
					plugin.saveConfig();
					plugin.saveDefaultConfig();
		        		// The success message and cancel run whenever the command matches,
		        		// regardless of the reload permission.
		        		p.sendMessage(prefix + ChatColor.GOLD + " Plugin" + ChatColor.BLUE + " has been reload with" + ChatColor.GREEN + " succes");
		        		e.setCancelled(true);
		    	}
		    	if(args[0].equalsIgnoreCase("/helpsdn")){
		    		if(p.hasPermission("simpledaynight.help")){
		    			p.sendMessage(ChatColor.RED + "----------[" + ChatColor.DARK_RED + "SimpleDayNight Help" + ChatColor.RED + "]----------");
		    		}
		    		// These lines follow the header branch and are sent to every op who types
		    		// /helpsdn.
		    		p.sendMessage(ChatColor.AQUA + "/d :" + ChatColor.GOLD + " Make day in your server.");
		    		p.sendMessage(ChatColor.AQUA + "/n :" + ChatColor.GOLD + " Make night in your server.");
		    		p.sendMessage(ChatColor.AQUA + "/reloadsdn :" + ChatColor.GOLD + " Reload plugin/config.");
		    		p.sendMessage(ChatColor.AQUA + "/itemd :" + ChatColor.GOLD + " Give a watch to make a day! (Fixed in next update).");
		    		p.sendMessage(ChatColor.AQUA + "/itemn :" + ChatColor.GOLD + " Give a watch to make a night! (Fixed in next update).");
		    		p.sendMessage(ChatColor.AQUA + "/storm :" + ChatColor.GOLD + " Make a storm and remove a sun!");
		    		p.sendMessage(ChatColor.AQUA + "/sun :" + ChatColor.GOLD + " Make a sun and remove a storm");
		    		e.setCancelled(true);
		    	}
                if(args[0].equalsIgnoreCase("/itemd"))
                {
                	// The clock is renamed with bold green text and added to the inventory.
                	// Nothing in this class reacts to using it.
                	ItemStack watch = new ItemStack(Material.WATCH);
                    ItemMeta watchMeta = watch.getItemMeta();
                    watchMeta.setDisplayName(ChatColor.GREEN + "§lMake A Day !");
                    watch.setItemMeta(watchMeta);
                    watchMeta.setLore(null);
                    p.getInventory().addItem(watch);
                    // The time changes as soon as the command runs, independent of the item.
                    w.setTime(1000);
                    if(p.hasPermission("simpledaynight.item.day")){
                       	p.sendMessage(prefix + ChatColor.GOLD + " Giving Watch To Make a day!");
                    }
                    p.sendMessage(prefix + ChatColor.GREEN + " You have make day!");
                    e.setCancelled(true);
                }
                if(args[0].equalsIgnoreCase("/itemn"))
                {
                	ItemStack watch = new ItemStack(Material.WATCH);
                    ItemMeta watchMeta = watch.getItemMeta();
                    watchMeta.setDisplayName(ChatColor.GREEN + "§lMake A Night !");
                    watch.setItemMeta(watchMeta);
                    watchMeta.setLore(null);
                    p.getInventory().addItem(watch);
                    w.setTime(14000);
                    if(p.hasPermission("simpledaynight.item.night")){
                    	p.sendMessage(prefix + ChatColor.GOLD + " Giving Watch To Make a night!");
                    }
                    p.sendMessage(prefix + ChatColor.GREEN + " You have make night!");
                    e.setCancelled(true);
                }
            			// /sun and /storm check only op status and no permission node.
            			if(args[0].equalsIgnoreCase("/sun"))
            			{
            	    		// false stops rain or snow in the world; /storm passes true to start
            	    		// it.
            	    		w.setStorm(false);
            	        	p.sendMessage(prefix + ChatColor.GOLD + " You put the sun, and you remove a storm !");
            	        	e.setCancelled(true);
            	    	}
            		if(args[0].equalsIgnoreCase("/storm"))
            			{
            				w.setStorm(true);
            	        	p.sendMessage(prefix + ChatColor.GOLD + " You put the storm, and you remove a sun !");
            	        	e.setCancelled(true);
            			}
            		}
            	}
}
