/*
 * Empties a player's inventory and armor: the sender's own, or a named online player's when a
 * player argument is given and the others permission is held.
 */
package com.priravia.serverbasics.cmd;

import com.priravia.serverbasics.ServerBasics;

import org.bukkit.entity.Player;

/*
 * §5Command HelpPack: Clear Inventory
 * §aCommand: serverbasics.clearinventory.others §f[player]
 * §2Aliases: clear, ci
 * §6/ci §f[player] - §e§oClear a player's inventory
 */
public class CmdClearInventory extends SBCommand {

	public CmdClearInventory() {
		super("clearinventory");
		addOptionalArgument("player");
	}

	public void perform() {
		// The permission is checked before the lookup, so an unauthorised sender learns nothing
		// about whether the name is online.
		if (optArgsSize >= 1) {
			if (!sender.hasPermission("serverbasics.clearinventory.others")) {
				sendMessage("&cYou don't have permission to clear another person's inventory.");
				return;
			}
			Player player = ServerBasics.get().getServer().getPlayer(args[0]);
			if (player == null) {
				sender.sendMessage("§cThat player couldn't be found!");
				return;
			}
			player.getInventory().clear();
			// Armor is emptied by its own call after the main contents are cleared.
			player.getInventory().setArmorContents(null);
			player.sendMessage("§6Your inventory has been cleared.");
			sender.sendMessage("§2Cleared " + player.getName() + "'s inventory.");
		} else {
			Player player = (Player) sender;
			player.getInventory().clear();
			player.getInventory().setArmorContents(null);
			player.sendMessage("§6Your inventory has been cleared.");
		}
	}
}
