/*
 * Intercepts typed commands before the server dispatches them and handles "/s" with a subcommand
 * that sets the player's current world to day or night, reloads the plugin config, or prints help.
 * The constructor stores the plugin and runs its config calls once. The handler then reads only
 * that field, and any subcommand needs an operator sender plus a second argument.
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

  /**
   * Reloads the config from disk, saves it, then writes the default config file only if none
   * exists yet.
   */
  public PlayerCommands(SimpleDayNight simpleDayNight) {
    plugin = simpleDayNight;

    plugin.getDataFolder();
    plugin.getConfig();
    plugin.reloadConfig();
    plugin.saveConfig();
    plugin.saveDefaultConfig();
  }

  /**
   * LOWEST priority makes this listener run before other listeners of this event.
   */
  @EventHandler(priority = EventPriority.LOWEST)
  public void onPlayerCommands(PlayerCommandPreprocessEvent event) {
    Player player = event.getPlayer();
    String msg = event.getMessage();
    // Splitting on single spaces turns "/s d" into ["/s", "d"], but "/s  d" gives an empty second
    // element that matches no subcommand.
    String[] args = msg.split(" ");
    String prefix = ChatColor.GRAY + "[" + ChatColor.GREEN + "Simple" + ChatColor.GOLD + "Day"
        + ChatColor.BLACK + "Night" + ChatColor.GRAY + "]";
    World world = player.getWorld();

    if (args[0].equalsIgnoreCase("/s")) {
      // Every "/s" message is cancelled, even from non-operators, so the server never dispatches
      // it as a command.
      event.setCancelled(true);
      if (player.isOp() && args.length > 1) {
        if (args[1].equalsIgnoreCase("d")) {
          if (player.hasPermission("simpledaynight.day")) {
            world.setTime(0L);
            player.sendMessage(prefix + ChatColor.GOLD + " You put the day.");
          }
        } else if (args[1].equalsIgnoreCase("n")) {
          if (player.hasPermission("simpledaynight.night")) {
            // Time is in ticks of a 24000-tick day, where 0 starts the day and 14000 falls after
            // sunset.
            world.setTime(14000L);
            player.sendMessage(prefix + ChatColor.GOLD + " You put the night.");
          }
        } else if (args[1].equalsIgnoreCase("reload")) {
          if (player.hasPermission("simpledaynight.reload")) {
            plugin.reloadConfig();
          }

          player.sendMessage(prefix + ChatColor.GOLD + " Plugin" + ChatColor.BLUE
              + " has been reload with" + ChatColor.GREEN + " succes");
        } else if (args[1].equalsIgnoreCase("help")) {
          if (player.hasPermission("simpledaynight.help")) {
            player.sendMessage(ChatColor.RED + "----------[" + ChatColor.DARK_RED
                + "SimpleDayNight Help" + ChatColor.RED + "]----------");
          }
          player.sendMessage(
              ChatColor.AQUA + "/s d :" + ChatColor.GOLD + " Make day in your server.");
          player.sendMessage(
              ChatColor.AQUA + "/s n :" + ChatColor.GOLD + " Make night in your server.");
          player.sendMessage(
              ChatColor.AQUA + "/s reload :" + ChatColor.GOLD + " Reload plugin/config.");
        }
      }
    }
  }
}
