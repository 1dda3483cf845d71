/*
 * Kills the sender by setting their health to zero and announces it to every player on the server.
 */
package com.priravia.serverbasics.cmd;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class CmdSuicide extends SBCommand {
	
	public CmdSuicide() {
		super("suicide");
	}

	@Override
	public void perform() {
		Player p = (Player)this.sender;
		p.setHealth(0.0);
		Bukkit.broadcastMessage("§6" + p.getName() + " commited suicide!");
	}
}
