/*
 * Sets the time to 0 in a world: the one named by args[0] when optArgsSize is at least one,
 * otherwise the sender's own world.
 */
package com.priravia.serverbasics.cmd;

import com.priravia.serverbasics.ServerBasics;

import org.bukkit.World;
import org.bukkit.entity.Player;

/*
 * §5Command HelpPack: Time Day
 * §6/day - §e§oSets time to daytime
 */
public class CmdDay extends SBCommand {
	
	public CmdDay() {
		super("day");
	}
	public void perform() {
		if (optArgsSize >= 1) {
			World world = ServerBasics.get().getServer().getWorld(args[0]);
			// getWorld returns null for an unknown name, which stops here with an error before any
			// time is changed.
			if (world == null) {
				sender.sendMessage("§cThat world doesn't exist!");
				return;
			}
			world.setTime(0);
			sender.sendMessage("§aSet time to day (0) in world §c" + world.getName());
		} else {
			Player p = (Player) sender;
			p.getWorld().setTime(0);
			sender.sendMessage("§aSet time to day (0) in world §c" + p.getWorld().getName() + "§a.");
		}
	}

}
