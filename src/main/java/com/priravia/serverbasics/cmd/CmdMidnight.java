/*
 * Sets the time to 18000 ticks in the world named by the first argument. With no argument it sets
 * the time in the world the sender stands in.
 */
package com.priravia.serverbasics.cmd;

import com.priravia.serverbasics.ServerBasics;

import org.bukkit.World;
import org.bukkit.entity.Player;

public class CmdMidnight extends SBCommand {
	
	public CmdMidnight() {
		super("midnight");
	}

	@Override
	public void perform() {
		// optArgsSize counts the arguments past the required ones. No required arguments are
		// registered here, so any argument at all selects a world by name.
		if (this.optArgsSize >= 1) {
			// Get world
			World world = ServerBasics.get().getServer().getWorld(this.args[0]);
			
			if (world == null) {
				this.sender.sendMessage("§cThat world doesn't exist!");
				return;
			}
			
			world.setTime(18000);
			this.sender.sendMessage("§2Set time to midnight (18000) in world §c" + world.getName());
		} else {
			// Change time in sender's world
			Player p = (Player)this.sender;
			p.getWorld().setTime(18000);
			this.sender.sendMessage("§2Set time to midnight (18000) in world §c" + p.getWorld().getName());
		}
	}
}
