/*
 * Handles two first arguments. "reload" reloads the plugin and confirms, and "version" sends the
 * plugin's info text; any other value does nothing.
 */
package com.priravia.serverbasics.cmd;

import com.priravia.serverbasics.ServerBasics;

public class CmdServerBasics extends SBCommand {
	
	public CmdServerBasics() {
		super("serverbasics");
		// Replaces the default permission built from the command name, so this command checks
		// "serverbasics.manage".
		this.permission = "serverbasics.manage";
		addRequiredArgument("reload|version");
	}

	@Override
	public void perform() {
		if (args[0].equalsIgnoreCase("reload")) {
			ServerBasics.get().reload();
			this.sender.sendMessage("§2Successfully reloaded!");
		} else if (args[0].equalsIgnoreCase("version")) {
			this.sender.sendMessage(ServerBasics.get().info());
		}
	}
}
