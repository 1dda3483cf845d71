/*
 * Kills a named online player by setting their health to zero, then confirms to the sender. An
 * unknown or offline name only gets an error.
 */
package com.priravia.serverbasics.cmd;

import com.priravia.serverbasics.ServerBasics;

import org.bukkit.entity.Player;

public class CmdKill extends SBCommand {
	
	public CmdKill() {
		super("kill");
		addRequiredArgument("player");
	}

	@Override
	public void perform() {
		// Find player
		Player player = ServerBasics.get().getServer().getPlayer(this.args[0]);
		if (player == null) {
			sendMessage("&cPlayer not found.");
			return;
		}
		
		// Kill them
		player.setHealth(0.0);
		
		// Tell the sender
		sendMessage("&2Assassinated " + player.getName() + " successfully >:)");
	}
}
