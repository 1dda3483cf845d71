/*
 * Opens an ender chest in the sender's view: the sender's own, or, with the others permission,
 * that of a named online player. The viewer is always the sender, cast to Player.
 */
package com.priravia.serverbasics.cmd;

import com.priravia.serverbasics.ServerBasics;

import org.bukkit.entity.Player;

/*
 * §5Command HelpPack: Ender Chest
 * §aCommand: serverbasics.enderchest.others §f[player]
 * §2Aliases: ec
 * §6/ec §f[player] - §e§oSee a player's Ender Chest
 */
public class CmdEnderchest extends SBCommand {

	public CmdEnderchest() {
		super("enderchest");
		addOptionalArgument("player");
	}
	
	public void perform() {
		if (optArgsSize >= 1) {
			if (!sender.hasPermission("serverbasics.enderchest.others")) {
				sendMessage("&cYou don't have permission to view other player's enderchests!");
				return;
			}
			Player player = ServerBasics.get().getServer().getPlayer(args[0]);
			if (player == null) {
				sendMessage("&cThat player couldn't be found!");
				return;
			}
			Player pSender = (Player) sender;
			// The target only supplies the inventory, and the window opens for the sender.
			pSender.openInventory(player.getEnderChest());
		} else {
			Player pSender = (Player) sender;
			pSender.openInventory(pSender.getEnderChest());
		}
	}

}
