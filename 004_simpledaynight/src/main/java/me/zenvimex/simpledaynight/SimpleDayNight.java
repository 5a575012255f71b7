/*
 * When enabled, registers one PlayerCommands listener, given this plug-in, for events.
 */
package me.zenvimex.simpledaynight;

import org.bukkit.plugin.java.JavaPlugin;

public class SimpleDayNight extends JavaPlugin {

  public void onEnable() {
    getServer().getPluginManager().registerEvents(new PlayerCommands(this), this);
  }
}
