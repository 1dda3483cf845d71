/*
 * Teleports the sender to a named online player's location and marks the move as a command
 * teleport, then confirms. An unknown name only gets an error.
 */
package com.priravia.serverbasics.cmd;

import com.priravia.serverbasics.ServerBasics;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerTeleportEvent;

public class CmdTP extends SBCommand {
	
	public CmdTP() {
		super("tp");
		addRequiredArgument("player");
	}

	@Override
	public void perform() {
		// Find target player
		Player p = ServerBasics.get().getServer().getPlayer(this.args[0]);
		if (p == null) {
			sendMessage("&cPlayer not found.");
			return;
		}
		
		// Tp us over to them
		Player pSender = (Player)this.sender;
		// Teleporting to an entity sends the sender to that player's current location.
		pSender.teleport(p, PlayerTeleportEvent.TeleportCause.COMMAND);
		
		sendMessage("&6Woosh!");
	}
}
