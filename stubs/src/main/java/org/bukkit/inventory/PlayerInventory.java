// Stand-in for Bukkit's PlayerInventory: the items given, in order.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayerInventory {
	private final List<ItemStack> items = new ArrayList<>();

	/**
	 * Returns nothing and never merges stacks, unlike Bukkit.
	 */
	public void addItem(ItemStack... added) {
		items.addAll(Arrays.asList(added));
	}

	public ItemStack[] getContents() {
		return items.toArray(new ItemStack[0]);
	}
}
