/*
 * Puts the sender, or a named online player when serverbasics.gamemode.others is held, into
 * survival mode. The constructor also passes the base serverbasics.gamemode node to SBCommand
 * through setPermission.
 */
package com.priravia.serverbasics.cmd;

import com.priravia.serverbasics.ServerBasics;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;

/*
 * §5Command HelpPack: Gamemode Survival
 * §aCommand: serverbasics.gamemode
 * §aCommand: serverbasics.gamemode.others §f[player]
 * §2Aliases: none
 * §6/gms §f[player] - §e§oChange a player's gamemode to survival
 */
public class CmdGMS extends SBCommand {

	public CmdGMS() {
		super("gms");
		setPermission("serverbasics.gamemode");
		addOptionalArgument("player");
	}

	public void perform() {
		if (optArgsSize >= 1) {
			// Targeting someone else is gated by the others node before the lookup, and a null
			// lookup result ends the command with an error and no change.
			if (!sender.hasPermission("serverbasics.gamemode.others")) {
				sendMessage("&cYou don't have permission to gamemode others.");
				return;
			}
			Player player = ServerBasics.get().getServer().getPlayer(args[0]);
			if (player == null) {
				sendMessage("&cPlayer not found.");
				return;
			}
			player.setGameMode(GameMode.SURVIVAL);
			sendMessage("&2Set " + player.getName() + "'s gamemode to &6survival.");
			player.sendMessage("§2Your gamemode has been set to survival.");
		} else {
			Player player = (Player) sender;
			player.setGameMode(GameMode.SURVIVAL);
			player.sendMessage("§2Your gamemode has been set to survival.");
		}
	}

}
