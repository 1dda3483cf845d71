/*
 * Changes gamemode using a mode word in args[0], applied to the sender or, with the others
 * permission, to the player named in args[1].
 */
package com.priravia.serverbasics.cmd;

import com.priravia.serverbasics.ServerBasics;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;

/*
 * §5Command HelpPack: Gamemode
 * §aCommand: serverbasics.gamemode.others §f[player]
 * §2Aliases: gm
 * §6/gm <mode> §f[player] - §e§oChange a player's gamemode
 */
public class CmdGM extends SBCommand {

	public CmdGM() {
		super("gamemode");
		addRequiredArgument("survival/creative/adventure");
		addOptionalArgument("player");
	}

	public void perform() {
		// The mode is parsed before any permission or player check, so a bad mode is reported
		// first.
		GameMode mode = getGamemode(args[0]);
		if (mode == null) {
			sendMessage("&cThat gamemode doesn't exist.");
			return;
		}
		if (optArgsSize >= 1) {
			if (!sender.hasPermission("serverbasics.gamemode.others")) {
				sendMessage("&cYou do not have permission to gamemode other people.");
				return;
			}
			// args[0] holds the mode, so the target name comes from the next slot.
			Player player = ServerBasics.get().getServer().getPlayer(args[1]);
			if (player == null) {
				sendMessage("&cThat player couldn't be found or is not online.");
				return;
			}
			player.setGameMode(mode);
			sender.sendMessage("§2Set " + player.getName() + "'s gamemode to " + mode.toString().toLowerCase() + ".");
			player.sendMessage("§2Your gamemode has been set to " + mode.toString().toLowerCase() + ".");
		} else {
			Player player = (Player) sender;
			player.setGameMode(mode);
			player.sendMessage("§2Your gamemode has been set to " + mode.toString().toLowerCase() + ".");
		}
	}
	
	private GameMode getGamemode(String mode) {
		// Lowercasing makes input case-insensitive, and each mode accepts its full name, first
		// letter or number. For example, "C" becomes "c" and yields CREATIVE, while "3" or
		// "spectator" returns null.
		mode = mode.toLowerCase();
		if (mode.equals("survival") || mode.equals("s") || mode.equals("0")) {
			return GameMode.SURVIVAL;
		} else if (mode.equals("creative") || mode.equals("c") || mode.equals("1")) {
			return GameMode.CREATIVE;
		} else if (mode.equals("adventure") || mode.equals("a") || mode.equals("2")) {
			return GameMode.ADVENTURE;
		} else {
			return null;
		}
	}
}
