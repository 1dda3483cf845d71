package com.priravia.serverbasics.cmd;

import com.priravia.serverbasics.ServerBasics;
import com.priravia.serverbasics.Util;

import java.util.ArrayList;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Command class.
 * 
 * Not to be confused with the Command class from BukkitAPI.
 */
public abstract class SBCommand {
	
	/**
	 * Subclasses register their arguments in the constructor and implement perform, which reads
	 * the sender, args and optArgsSize that execute sets.
	 */
	String name;
	/**
	 * Defaults to "serverbasics." + name. Subclasses may overwrite it.
	 */
	String permission;
	boolean playerOnly = false;
	/**
	 * Insertion order here is the order shown in the help message.
	 */
	ArrayList<String> reqArgs = new ArrayList<String>();
	ArrayList<String> optArgs = new ArrayList<String>();
	public SBCommand(String name) {
		this.name = name;
		this.permission = "serverbasics." + name;
	}
	
	/**
	 * Gets the name of the command
	 * 
	 * @return Name.
	 */
	public String getName() {
		return this.name;
	}
	
	/**
	 * Sets whether or not a command is player only.
	 * 
	 * @param b
	 */
	public void setPlayerOnly(boolean b) {
		this.playerOnly = b;
	}
	
	/**
	 * Sets the permission for this command.
	 * 
	 * @param permission Permission (string).
	 */
	public void setPermission(String permission) {
		this.permission = permission;
	}
	
	/**
	 * Adds a required argument. The help message shows it with <> around it to signify that it's required.
	 * Adding a name that is already present does nothing.
	 * 
	 * @param name Whatever you want the name to be.
	 */
	public void addRequiredArgument(String name) {
		// A name that is already present is ignored.
		if (Util.isInList(this.reqArgs, name))
			return;
		this.reqArgs.add(name);
	}
	
	/**
	 * Same as <code>addRequiredArgument()</code>, except it's not needed. Signified by [] around it as a help message.
	 * 
	 * @param name Name of argument.
	 */
	public void addOptionalArgument(String name) {
		if (Util.isInList(this.optArgs, name))
			return;
		this.optArgs.add(name);
	}
	
	/**
	 * Help message of the command, built lazily from the name and the
	 * registered arguments on first execution.
	 */
	String help = null;
	/**
	 * Built once, so arguments added after the first execute never appear. E.g. name "tp" with
	 * required "player" gives "/tp <player>". Required arguments always come before optional ones.
	 */
	public void initHelpMessage() {
		StringBuilder msg = new StringBuilder();
		
		// Add name
		msg.append("/" + this.name);
		
		// Add required arguments
		for (String s : this.reqArgs)
			msg.append(" <" + s + ">");
		
		// Add optional arguments
		for (String s : this.optArgs)
			msg.append(" [" + s + "]");
		
		this.help = msg.toString();
	}
	
	/**
	 * Runs the checks for the command, then hands off to <code>perform()</code>.
	 * 
	 * Checks performed are:
	 * - Check if the command is a player only command. If so, sends an error if they aren't a player and returns.
	 * - Check if sender has permission or is OP. Error if not.
	 * - Length of args are too short. If so prints help message.
	 */
	CommandSender sender = null;
	/**
	 * These are per-call state. They are overwritten on every accepted execute, and a rejected
	 * call leaves the last values in place.
	 */
	String[] args = null;
	int optArgsSize = 0;
	public void execute(CommandSender sender, String[] args) {
		// Lazy loading help
		if (this.help == null)
			this.initHelpMessage();
		
		// The checks run in order: player-only first, then permission, then argument count.
		if (this.playerOnly && !(sender instanceof Player)) {
			sender.sendMessage(Util.mustBeAPlayer);
			return;
		}
		// The permission node is checked first. opGrant is consulted only when it is missing, and
		// it grants access only if config "operatorcommands" is true.
		if ((!sender.hasPermission(this.permission)) && !this.opGrant(sender)) {
			sender.sendMessage(Util.noAccess);
			return;
		}
		
		// Only a minimum count is enforced. Extra arguments are accepted and counted as optional.
		if (args.length < this.reqArgs.size()) {
			sender.sendMessage(Util.checkArgs);
			sender.sendMessage(Util.colorize("&cUsage: &6" + this.help));
			return;
		}
		
		this.sender = sender;
		this.args = args;
		// E.g. 1 required and 3 given gives 2. This count does not depend on how many optional
		// arguments were registered.
		this.optArgsSize = args.length - this.reqArgs.size();
		if (this.optArgsSize < 0)
			this.optArgsSize = 0;
		this.perform();
	}
	
	private boolean opGrant(CommandSender sender) {
		Player p = (Player)sender;
		if (p.isOp() && ServerBasics.get().getConfig().getBoolean("operatorcommands")) {
			return true;
		}
		return false;
	}
	
	public abstract void perform();
	
	/**
	 * Sends a message. Equivilant to <code>this.sender.sendMessage(message);</code>, but uses
	 * chat color codes in sentence where &A will be a color code.
	 * 
	 * @param msg Chat mesage.
	 */
	protected void sendMessage(String msg) {
		// '&' codes in msg are translated to chat colors before sending.
		this.sender.sendMessage(Util.colorize(msg));
	}
}
