// Stand-in for the Bukkit API (no registry serves it): a world's time, weather and lightning.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public class World {

	private final String name;
	private long time;
	private boolean storm;
	private final List<Location> strikes = new ArrayList<>(), effects = new ArrayList<>();

	public World(String name) {
		this.name = name;
	}

	private void change(String what) {
		System.out.println("* " + name + ": " + what);
	}

	public String getName() {
		return name;
	}

	public long getTime() {
		// The value comes back exactly as set, whereas Bukkit returns the time of day within 0 to
		// 24000.
		return time;
	}

	public void setTime(long time) {
		this.time = time;
		change("time " + time);
	}

	public boolean hasStorm() {
		return storm;
	}

	public void setStorm(boolean storm) {
		this.storm = storm;
		change("storm " + storm);
	}

	public List<Location> getStrikes() {
		return strikes;
	}

	public List<Location> getEffects() {
		return effects;
	}

	public void strikeLightning(Location location) {
		strikes.add(location);
		change("lightning struck at " + location.getBlockX() + " " + location.getBlockY() + " " + location.getBlockZ());
	}

	public void strikeLightningEffect(Location location) {
		effects.add(location);
		change("lightning shown at " + location.getBlockX() + " " + location.getBlockY() + " " + location.getBlockZ());
	}
}
