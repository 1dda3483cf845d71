// Stand-in for the Bukkit API (no registry serves it): the static door to the running server.
package org.bukkit;

public final class Bukkit {

	private static Server server;

	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static int broadcastMessage(String message) {
		return server.broadcastMessage(message);
	}
}
