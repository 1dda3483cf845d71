package com.priravia.serverbasics.cmd;

/*
 * §5Command HelpPack: RAM
 * §2Aliases: none
 * §6/ram - §e§oShows the server's memory in MB
 */
public class CmdRam extends SBCommand {

	public CmdRam() {
		super("ram");
	}

	public void perform() {
		Runtime runtime = Runtime.getRuntime();
		long mb = 1024 * 1024;
		sendMessage("&6Used memory: &c" + (runtime.totalMemory() - runtime.freeMemory()) / mb + " MB");
		sendMessage("&6Free memory: &c" + runtime.freeMemory() / mb + " MB");
		sendMessage("&6Max memory: &c" + runtime.maxMemory() / mb + " MB");
	}
}
