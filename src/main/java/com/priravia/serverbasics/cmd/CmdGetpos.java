/*
 * Reports a named online player's world and block coordinates to the sender.
 */
package com.priravia.serverbasics.cmd;

import com.priravia.serverbasics.ServerBasics;

import org.bukkit.entity.Player;

/*
 * §5Command HelpPack: Get Position
 * §2Aliases: none
 * §6/getpos <player> - §e§oGet the position of a player
 */
public class CmdGetpos extends SBCommand {

	public CmdGetpos() {
		super("getpos");
		addRequiredArgument("player");
	}

	public void perform() {
		Player player = ServerBasics.get().getServer().getPlayer(args[0]);
		// An unknown or offline name stops with an error before anything else is sent.
		if (player == null) {
			sender.sendMessage("§cPlayer not online!");
			return;
		}
		sendMessage("&c" + player.getName() + ":");
		sendMessage("&f- &6World: " + player.getWorld().getName());
		// getBlockX floors the exact position, so x = -0.5 is shown as -1 and 3.9 as 3.
		sendMessage("&f- &6X: " + player.getLocation().getBlockX());
		sendMessage("&f- &6Y: " + player.getLocation().getBlockY());
		sendMessage("&f- &6Z: " + player.getLocation().getBlockZ());
	}
}
