/*
 * Opens a named online player's inventory on the sender's screen. An unknown name only gets an
 * error message.
 */
package com.priravia.serverbasics.cmd;

import com.priravia.serverbasics.ServerBasics;

import org.bukkit.entity.Player;

public class CmdInvsee extends SBCommand {
	
	public CmdInvsee() {
		super("invsee");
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
		
		// Open inventory
		Player pSender = (Player) this.sender;
		pSender.openInventory(player.getInventory());
	}
}
