// Stand-in for Bukkit's Player: keeps the messages sent to it, so the console and tests can read them.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.World;
import org.bukkit.inventory.PlayerInventory;

public class Player {
	private final World world;
	private final PlayerInventory inventory = new PlayerInventory();
	private final List<String> messages = new ArrayList<>();
	private boolean op;

	public Player(World world) {
		this.world = world;
	}

	public World getWorld() {
		return world;
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	// No permission is granted otherwise, so ops hold them all, as by Bukkit's default.
	public boolean hasPermission(String name) {
		// Ignores plugin.yml permission defaults, which Bukkit applies.
		return op;
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	public List<String> getMessages() {
		return messages;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}
}
