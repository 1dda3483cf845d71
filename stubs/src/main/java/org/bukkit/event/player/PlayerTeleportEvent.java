// Stand-in for the Bukkit API (no registry serves it): why a player is teleported.
package org.bukkit.event.player;

public class PlayerTeleportEvent {

	public enum TeleportCause {
		COMMAND
	}
}
