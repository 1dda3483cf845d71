// Stand-in for the Bukkit API (no registry serves it): whoever types a command; what reaches it prints as [NAME] text.
package org.bukkit.command;

public abstract class CommandSender {

	public abstract String getName();

	public abstract boolean hasPermission(String name);

	public void sendMessage(String message) {
		System.out.println("[" + getName() + "] " + message);
	}

	public void sendMessage(String[] messages) {
		for (String message : messages)
			sendMessage(message);
	}
}
