// Stand-in for the Bukkit API (no registry serves it): a place in a world and the way it faces.
package org.bukkit;

public class Location {

	private final World world;
	private final double x, y, z;
	private final float yaw, pitch;

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public World getWorld() {
		return world;
	}

	public int getBlockX() {
		return (int) Math.floor(x);
	}

	public int getBlockY() {
		return (int) Math.floor(y);
	}

	public int getBlockZ() {
		return (int) Math.floor(z);
	}

	public float getYaw() {
		return yaw;
	}

	// The place that lies distance blocks ahead along the line of sight (yaw 0 looks south, +z; pitch 90 down)
	public Location ahead(double distance) {
		double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
		double level = Math.cos(pitchRad) * distance;
		return new Location(world, x - Math.sin(yawRad) * level, y - Math.sin(pitchRad) * distance, z + Math.cos(yawRad) * level, yaw, pitch);
	}

	public String toString() {
		return world.getName() + " " + x + " " + y + " " + z + " yaw " + yaw + " pitch " + pitch;
	}
}
