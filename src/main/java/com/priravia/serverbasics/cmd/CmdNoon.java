/*
 * Sets the time to 6000 ticks in the world named by the first argument, or in the sender's own
 * world when no argument is given. An unknown world name is reported and changes nothing.
 */
package com.priravia.serverbasics.cmd;

import com.priravia.serverbasics.ServerBasics;

import org.bukkit.World;
import org.bukkit.entity.Player;

public class CmdNoon extends SBCommand {
	
	public CmdNoon() {
		super("noon");
	}

	@Override
	public void perform() {
		if (this.optArgsSize >= 1) {
			// Get world
			World world = ServerBasics.get().getServer().getWorld(this.args[0]);
			
			// getWorld returns null for an unknown name, so this return stops before any time is
			// set.
			if (world == null) {
				this.sender.sendMessage("§cThat world doesn't exist!");
				return;
			}
			
			world.setTime(6000);
			this.sender.sendMessage("§aSet time to noon (6000) in world §c" + world.getName());
		} else {
			// Change time in sender's world
			Player p = (Player)this.sender;
			p.getWorld().setTime(6000);
			this.sender.sendMessage("§aSet time to noon (6000) in world §c" + p.getWorld().getName() + "§a.");
		}
	}
}
