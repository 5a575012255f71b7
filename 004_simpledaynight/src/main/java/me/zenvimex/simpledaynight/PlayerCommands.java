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
    plugin = simpleDayNight;

    plugin.getDataFolder();
    plugin.getConfig();
    plugin.reloadConfig();
    plugin.saveConfig();
    plugin.saveDefaultConfig();
  }

  /**
   * LOWEST priority runs this before other listeners, so "/s" is claimed and cancelled before they
   * see it.
   */
  @EventHandler(priority = EventPriority.LOWEST)
  public void onPlayerCommands(PlayerCommandPreprocessEvent event) {
    Player player = event.getPlayer();
    String msg = event.getMessage();
    // Splits on single spaces only; "/s  d" yields an empty second token and matches no
    // subcommand.
    String[] args = msg.split(" ");
    String prefix =
        new StringBuilder().append(ChatColor.GRAY).append("[").append(ChatColor.GREEN)
            .append("Simple").append(ChatColor.GOLD).append("Day").append(ChatColor.BLACK)
            .append("Night").append(ChatColor.GRAY).append("]").toString();
    World world = player.getWorld();

    // Cancels every "/s" line, even from non-ops, so the server never dispatches it as a normal
    // command.
    if (args[0].equalsIgnoreCase("/s")) {
      event.setCancelled(true);
      // Non-ops and a bare "/s" get no reply at all.
      if (player.isOp() && args.length > 1) {
        if (args[1].equalsIgnoreCase("d")) {
          if (player.hasPermission("simpledaynight.day")) {
            // Changes only the world the player is standing in, not every world.
            world.setTime(0L);
            player.sendMessage(new StringBuilder().append(prefix).append(ChatColor.GOLD)
                .append(" You put the day.").toString());
          }
        } else if (args[1].equalsIgnoreCase("n")) {
          if (player.hasPermission("simpledaynight.night")) {
            // Time is in ticks on the world's 24000-tick day cycle; 14000 lies past the 12000
            // midpoint from 0.
            world.setTime(14000L);
            player.sendMessage(new StringBuilder().append(prefix).append(ChatColor.GOLD)
                .append(" You put the night.").toString());
          }
        } else if (args[1].equalsIgnoreCase("reload")) {
          if (player.hasPermission("simpledaynight.reload")) {
            plugin.reloadConfig();
          }

          player.sendMessage(new StringBuilder().append(prefix).append(ChatColor.GOLD)
              .append(" Plugin").append(ChatColor.BLUE).append(" has been reload with")
              .append(ChatColor.GREEN).append(" succes").toString());
        } else if (args[1].equalsIgnoreCase("help")) {
          // Only the header line depends on this permission; the command list below is sent either
          // way.
          if (player.hasPermission("simpledaynight.help")) {
            player.sendMessage(new StringBuilder().append(ChatColor.RED).append("----------[")
                .append(ChatColor.DARK_RED).append("SimpleDayNight Help").append(ChatColor.RED)
                .append("]----------").toString());
          }
          player.sendMessage(new StringBuilder().append(ChatColor.AQUA).append("/s d :")
              .append(ChatColor.GOLD).append(" Make day in your server.").toString());
          player.sendMessage(new StringBuilder().append(ChatColor.AQUA).append("/s n :")
              .append(ChatColor.GOLD).append(" Make night in your server.").toString());
          player.sendMessage(new StringBuilder().append(ChatColor.AQUA).append("/s reload :")
              .append(ChatColor.GOLD).append(" Reload plugin/config.").toString());
        }
      }
    }
  }
}
