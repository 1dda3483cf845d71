// Stand-in for the Bukkit API (no registry serves it): the block at a place.
package org.bukkit.block;

import org.bukkit.Location;

public class Block {

	private final Location location;

	public Block(Location place) {
		location = new Location(place.getWorld(), place.getBlockX(), place.getBlockY(), place.getBlockZ(), 0, 0);
	}

	/**
	 * The same instance is returned each call; Bukkit gives a new one.
	 */
	public Location getLocation() {
		return location;
	}
}
