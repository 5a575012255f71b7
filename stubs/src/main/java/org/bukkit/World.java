// Stand-in for Bukkit's World: its time and its weather.
package org.bukkit;

public class World {
	private long time;
	private boolean storm;

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public boolean hasStorm() {
		return storm;
	}

	public void setStorm(boolean storm) {
		this.storm = storm;
	}
}
