/*
 * Turns signs whose first line is "[Day]" or "[Night]" into colour-coded time signs, and sets the
 * world's time when a player right-clicks one of them. The two handlers are linked only by the
 * first-line text: the click check compares against the exact §-coded string that the sign-change
 * handler writes.
 */
package me.zenvimex.simpledaynight;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class SignsListener implements Listener {

	public SignsListener(SimpleDayNight simpleDayNight) {
	}

	@EventHandler
	
	public void onSignChange(SignChangeEvent e) {
		if(e.getLine(0).equalsIgnoreCase("[Day]")) {
			e.setLine(0, "§a[SDN day]");
			e.setLine(1, "§3Click here");
			e.setLine(2, "§eMaking Day");
		}
		else if(e.getLine(0).equalsIgnoreCase("[Night]")) {
			e.setLine(0, "§a[SDN night]");
			e.setLine(1, "§3Click Here");
			e.setLine(2, "§eMaking Night");
		}
	}
	//End Sign Change Event
	
	
	@EventHandler
	
	public void onPlayerInteract(PlayerInteractEvent e) {
		World w = e.getPlayer().getWorld();
		// Returning early for every other action means the clicked block is present when it is
		// read below.
		if(e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
		if(e.getClickedBlock().getState() instanceof Sign) {
			Sign s = (Sign) e.getClickedBlock().getState();
			
			// The colour code is part of the compared text, so a sign reading plain "[SDN day]"
			// does not match.
			if(s.getLine(0).equalsIgnoreCase("§a[SDN day]")) {
				w.setTime(1000);
				e.getPlayer().sendMessage(ChatColor.GOLD + "You Put The Day!");
			}
			else if(s.getLine(0).equalsIgnoreCase("§a[SDN night]")) {
				w.setTime(14000);
				e.getPlayer().sendMessage(ChatColor.GOLD + "You Put The Night!");
			}
		}
	}
	//End Player Interact Event
}
