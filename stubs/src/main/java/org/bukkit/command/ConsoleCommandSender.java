// Stand-in for the Bukkit API (no registry serves it): the server console, which has every permission.
package org.bukkit.command;

public class ConsoleCommandSender extends CommandSender {

	public String getName() {
		return "CONSOLE";
	}

	public boolean hasPermission(String name) {
		return true;
	}
}
