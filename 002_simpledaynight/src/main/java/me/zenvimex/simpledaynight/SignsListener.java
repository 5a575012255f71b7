package me.zenvimex.simpledaynight;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

@SuppressWarnings("deprecation")
public class SignsListener implements Listener{
	/**
	 * The plugin instance is accepted but not stored.
	 */
	public SignsListener(SimpleDayNight instance) {
		
	}
	@EventHandler
	public void onSignChange(SignChangeEvent e)
	{
		if(e.getLine(0).equalsIgnoreCase("[Day]"))
		{
			e.setLine(0,"§a[SDN day]");
			e.setLine(1,"§bClick here");
			e.setLine(2,"§eMaking Day");
		}
		else {
			if(e.getLine(0).equalsIgnoreCase("[Night]"))
			{
				e.setLine(0,"§a[SDN night]");
				e.setLine(1,"§bClick Here");
				e.setLine(2,"§eMaking Night");
			}
			else{
				if(e.getLine(0).equalsIgnoreCase("[Sun]"))
				{
					e.setLine(0,"§a[SDN sun]");
					e.setLine(1,"§bClick Here");
					e.setLine(2,"§eMaking sun !");
				}else {
					if(e.getLine(0).equalsIgnoreCase("[Storm]"))
					{
						e.setLine(0,"§a[SDN storm]");
						e.setLine(1,"§bClick Here");
						e.setLine(2,"§eMaking storm");
					}
				}
			}
		}
	}
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e)
	{
		World w = e.getPlayer().getWorld();
		// Returns for every other action, including clicks in the air where there is no clicked
		// block.
		if(e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
		if(e.getClickedBlock().getState() instanceof Sign)
		{
			Sign s = (Sign) e.getClickedBlock().getState();
			
			// Matches the green "[SDN ...]" header that onSignChange writes on line 0.
			if(s.getLine(0).equalsIgnoreCase("§a[SDN day]"))
			{
				// Same day value that the /d command uses.
				w.setTime(1000);
				e.getPlayer().sendMessage(ChatColor.GOLD + "You Put The Day!");
			}
			else if(s.getLine(0).equalsIgnoreCase("§a[SDN night]"))
			{
				w.setTime(14000);
				e.getPlayer().sendMessage(ChatColor.GOLD + "You Put The Night!");
			}
			else if(s.getLine(0).equalsIgnoreCase("§a[SDN sun]"))
			{
				w.setStorm(false);
				e.getPlayer().sendMessage(ChatColor.GOLD + "You put the sun, and you remove a storm !");
			}
			else if(s.getLine(0).equalsIgnoreCase("§a[SDN storm]"))
			{
				w.setStorm(true);
				e.getPlayer().sendMessage(ChatColor.GOLD + "You put the storm, and you remove a sun !");
			}
		}
	}
}
