// Stand-in for Bukkit's Material: the one item that the plug-in gives.
package org.bukkit;

public enum Material {
	WATCH
}
