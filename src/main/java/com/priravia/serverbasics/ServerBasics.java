/*
 * Plugin entry point that Bukkit enables, disables and notifies of events. onEnable must run
 * first: it stores the static instance that commands reach through get(), writes the default
 * config when none exists, builds the colored log prefix, registers this class for join and quit
 * events, and creates the router that onCommand delegates to. The vanishedPlayers name list is
 * shared state, read at join to hide vanished players from newcomers and pruned on quit and
 * disable.
 */
package com.priravia.serverbasics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class ServerBasics extends JavaPlugin implements Listener {

	/**
	 * Set in onEnable, so get() returns null before that.
	 */
	static ServerBasics instance;
	public static ServerBasics get() { return instance; }
	
	PluginDescriptionFile pdf;
	
	// Names of vanished players
	public ArrayList<String> vanishedPlayers = new ArrayList<String>();
	
	private String coloredPrefix;
	
	CmdHandler handler;
	
	// Runs only when ServerBasics is enabled. Called by Bukkit.
	// Initialises commands, colours and so on and so forth.
	public void onEnable() {
		instance = this;
		// Defaults are written only when config.yml is absent, so an existing file is left as it
		// is.
		if (!new File(this.getDataFolder(), "config.yml").exists()) {
			getConfig().options().copyDefaults(true);
			saveDefaultConfig();
		}
		pdf = this.getDescription();
		coloredPrefix = Util.colorize("&6&l[&3&lServerBasics&6&l]");
		getServer().getPluginManager().registerEvents(this, this);
		handler = new CmdHandler();
		log("&aSuccessfully loaded ServerBasics v"+pdf.getVersion()+" by BuilderOne, BuilderTwo, and BuilderThree!");
		log("&6BukkitDev page: http://dev.bukkit.org/bukkit-plugins/serverbasics/");
	}
	
	// Is called by Bukkit when one of this plugin's commands runs.
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return handler.onCommand(sender, label, args);
	}
	
	// Is triggered when a player joins.
	@EventHandler(priority=EventPriority.HIGH)
	public void onPlayerJoin(PlayerJoinEvent e) {
		Player player = e.getPlayer();
		// An explicit iterator lets names of players no longer online be removed mid-loop without
		// a ConcurrentModificationException, and each remaining vanished player is hidden from the
		// one joining.
		Iterator<String> iterator = vanishedPlayers.iterator();
		while (iterator.hasNext()) {
			String s = iterator.next();
			Player toVanish = getServer().getPlayer(s);
			if (toVanish == null) {
				iterator.remove();
			} else {
				player.hidePlayer(toVanish);
			}
		}
	}
	
	// Is called right before the player leaves.
	@EventHandler(priority=EventPriority.HIGH)
	public void onPlayerLeave(PlayerQuitEvent e) {
		if (Util.isInList(vanishedPlayers, e.getPlayer().getName())) {
			vanishedPlayers.remove(e.getPlayer().getName());
		}
	}
	
	public void reload() {
		reloadConfig();
	}
	
	public String[] info() {
		String[] retVal = {
			Util.colorize("&3Server&cBasics &6v" + pdf.getVersion()),
			Util.colorize("&6 by &9BuilderOne&6,&9 BuilderTwo&6,&9 &6and&9 BuilderThree&6.") 
		};
		return retVal;
	}

	public void log(String msg) {
		this.log(Level.INFO, msg);
	}
	
	public void log(Level level, String msg) {
		ConsoleCommandSender sender = this.getServer().getConsoleSender();
		// INFO messages go to the console with the colored prefix and color codes applied, while
		// other levels, or a missing console sender, go to the plugin logger with the raw text.
		if (level == Level.INFO && sender != null) {
			sender.sendMessage(coloredPrefix + Util.colorize(msg));
		} else {
			this.getLogger().log(level, msg);
		}
	}
	
	public void onDisable() {
		saveConfig();
		vanishedPlayers.clear();
		log("&6Succesfully disabled ServerBasics v" + pdf.getVersion() + ".");
	}
	
}
