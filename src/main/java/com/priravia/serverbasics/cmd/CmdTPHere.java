/*
 * Teleports a named online player to the sender's location and marks the move as a command
 * teleport, then tells both of them. An unknown name only gets an error.
 */
package com.priravia.serverbasics.cmd;

import com.priravia.serverbasics.ServerBasics;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerTeleportEvent;

public class CmdTPHere extends SBCommand {
	
	public CmdTPHere() {
		super("tphere");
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
		
		// Tp them over here!
		Player pSender = (Player)this.sender;
		p.teleport(pSender, PlayerTeleportEvent.TeleportCause.COMMAND);
		
		// Send message
		sendMessage("&6Woosh!");
		// The target is sent section-sign text directly, because only the inherited sendMessage
		// turns & codes into colors, and it only sends to the sender.
		p.sendMessage("§6Woosh!");
	}
}
