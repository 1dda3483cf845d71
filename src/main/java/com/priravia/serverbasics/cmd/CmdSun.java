/*
 * Clears the storm in the world named by the optional argument, or in the sender's own world when
 * none is given. An unknown world name is reported and nothing changes.
 */
package com.priravia.serverbasics.cmd;

import com.priravia.serverbasics.ServerBasics;

import org.bukkit.World;
import org.bukkit.entity.Player;

public class CmdSun extends SBCommand {
	
	public CmdSun() {
		super("sun");
		// The optional argument only adds "[world]" to the usage line; execute checks the count of
		// required arguments alone.
		addOptionalArgument("world");
	}

	@Override
	public void perform() {
		if (this.optArgsSize >= 1) {
			// Get world
			World world = ServerBasics.get().getServer().getWorld(this.args[0]);
			
			if (world == null) {
				this.sender.sendMessage("§cThat world doesn't exist!");
				return;
			}
			
			world.setStorm(false);
			this.sender.sendMessage("§aSet weather to sunny in world §c" + world.getName());
		} else {
			// Change weather in sender's world
			Player p = (Player)this.sender;
			p.getWorld().setStorm(false);
			this.sender.sendMessage("§aSet weather to sunny in world §c" + p.getWorld().getName() + "§a.");
		}
	}
}
