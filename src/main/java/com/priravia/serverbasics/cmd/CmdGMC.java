/*
 * Puts the sender, or a named online player when serverbasics.gamemode.others is held, into
 * creative mode. The constructor also passes the base serverbasics.gamemode node to SBCommand
 * through setPermission.
 */
package com.priravia.serverbasics.cmd;

import com.priravia.serverbasics.ServerBasics;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;

/*
 * §5Command HelpPack: Gamemode Creative
 * §aCommand: serverbasics.gamemode
 * §aCommand: serverbasics.gamemode.others §f[player]
 * §2Aliases: none
 * §6/gmc §f[player] - §e§oChange a player's gamemode to creative
 */
public class CmdGMC extends SBCommand {
	
	public CmdGMC() {
		super("gmc");
		setPermission("serverbasics.gamemode");
		addOptionalArgument("player");
	}

	public void perform() {
		if (optArgsSize >= 1) {
			// Naming a target requires the others node, checked before the lookup, and an unknown
			// or offline name stops with an error and no mode change.
			if (!sender.hasPermission("serverbasics.gamemode.others")) {
				sendMessage("&cYou don't have permission to gamemode others.");
				return;
			}
			Player player = ServerBasics.get().getServer().getPlayer(args[0]);
			if (player == null) {
				sendMessage("&cPlayer not found.");
				return;
			}
			player.setGameMode(GameMode.CREATIVE);
			sendMessage("&2Set " + player.getName() + "'s gamemode to &6creative.");
			player.sendMessage("§2Your gamemode has been set to creative.");
		} else {
			Player player = (Player) sender;
			player.setGameMode(GameMode.CREATIVE);
			player.sendMessage("§2Your gamemode has been set to creative.");
		}
	}


}
