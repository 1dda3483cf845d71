/*
 * Sets health to 20.0 for the sender, or for a named online player when serverbasics.heal.others
 * is held, messaging both sides on the targeted path.
 */
package com.priravia.serverbasics.cmd;

import com.priravia.serverbasics.ServerBasics;

import org.bukkit.entity.Player;

/*
 * §5Command HelpPack: Heal
 * §aCommand: serverbasics.heal.others §f[player]
 * §2Aliases: none
 * §6/heal §f[player] - §e§oHeals a player.
 */
public class CmdHeal extends SBCommand {

	public CmdHeal() {
		super("heal");
		addOptionalArgument("player");
	}

	public void perform() {
		if (optArgsSize >= 1) {
			if (!sender.hasPermission("serverbasics.heal.others")) {
				sendMessage("&cYou don't have permission to heal other people.");
				return;
			}
			Player player = ServerBasics.get().getServer().getPlayer(args[0]);
			if (player == null) {
				sendMessage("&cThis player isn't online.");
				return;
			}
			player.setHealth(20.0);
			sendMessage("&2You have healed " + player.getName() + "!");
			player.sendMessage("§6You have been healed!");
		} else {
			// Only the self path rejects non-player senders, since it needs a Player to heal,
			// while the targeted path above has no cast.
			if (!(sender instanceof Player)) {
				sendMessage("&cYou must be a player to use this command.");
				return;
			}
			Player player = (Player) sender;
			player.setHealth(20.0);
			player.sendMessage("§6You have been healed!");
		}
	}

}
