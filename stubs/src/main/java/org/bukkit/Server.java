// Stand-in for a Bukkit server (no registry serves one): three empty worlds, the players who join, and the
// plug-in that plugin.yml names. main reads console lines from standard input (see the README).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final File pluginsFolder;
	private final Map<String, World> worlds = new LinkedHashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final PluginManager pluginManager = new PluginManager();
	private JavaPlugin plugin;

	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		for (String name : new String[] { "world", "world_nether", "world_the_end" })
			worlds.put(name, new World(name));
		Bukkit.setServer(this);
	}

	// Loads the plug-in that plugin.yml names, with its commands and aliases, and enables it
	public JavaPlugin enable() throws ReflectiveOperationException {
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File(pluginsFolder, description.getName()));
		description.getCommands().forEach((label, properties) -> {
			Command command = new Command(label);
			commands.put(label, command);
			if (properties != null && properties.get("aliases") != null)
				for (Object alias : (List<?>) properties.get("aliases"))
					commands.put(alias.toString(), command);
		});
		plugin.onEnable();
		return plugin;
	}

	public void disable() {
		plugin.onDisable();
	}

	// Hands a typed command line (without its slash) to the plug-in when plugin.yml declares its label
	public void dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			sender.sendMessage("§cAn internal error occurred while attempting to perform this command");
			System.out.println("Error in /" + commandLine + ": " + e);
		}
	}

	// One console line: join, quit, op, perm, give, move, NAME /COMMAND or /COMMAND
	public void console(String line) {
		String[] words = line.trim().split(" +");
		if (words[0].startsWith("/")) {
			dispatch(console, line.trim().substring(1));
			return;
		}
		switch (words[0]) {
		case "":
			break;
		case "join":
			Player joined = new Player(words[1], new Location(worlds.get("world"), 0, 64, 0, 0, 0));
			players.put(words[1].toLowerCase(), joined);
			pluginManager.callEvent(new PlayerJoinEvent(joined));
			break;
		case "quit":
			pluginManager.callEvent(new PlayerQuitEvent(player(words[1])));
			players.remove(words[1].toLowerCase());
			break;
		case "op":
			player(words[1]).setOp(true);
			break;
		case "perm":
			player(words[1]).addPermission(words[2]);
			break;
		case "give":
			player(words[1]).getInventory().addItem(new ItemStack(words[2]));
			break;
		case "move":
			Player moved = player(words[1]);
			moved.teleport(new Location(moved.getWorld(), Double.parseDouble(words[2]), Double.parseDouble(words[3]),
					Double.parseDouble(words[4]), Float.parseFloat(words[5]), Float.parseFloat(words[6])));
			break;
		default:
			if (words.length < 2 || !words[1].startsWith("/"))
				throw new IllegalArgumentException("Unknown console line: " + line);
			dispatch(player(words[0]), line.trim().substring(words[0].length()).trim().substring(1));
		}
	}

	private Player player(String name) {
		Player player = getPlayer(name);
		if (player == null)
			throw new IllegalArgumentException(name + " is not online");
		return player;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public Player getPlayer(String name) {
		// Only an exact name match is found, ignoring case, whereas Bukkit's getPlayer also
		// accepts the start of an online player's name.
		return players.get(name.toLowerCase());
	}

	public World getWorld(String name) {
		return worlds.get(name.toLowerCase());
	}

	public Collection<Player> getOnlinePlayers() {
		return new ArrayList<>(players.values());
	}

	// Sends the message to every online player and to the console
	public int broadcastMessage(String message) {
		Collection<Player> online = getOnlinePlayers();
		// Every online player gets the message here, whereas Bukkit sends it only to those holding
		// its user broadcast permission.
		for (Player player : online)
			player.sendMessage(message);
		console.sendMessage(message);
		return online.size();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		server.enable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			System.out.println("> " + line);
			try {
				server.console(line);
			} catch (RuntimeException e) {
				System.out.println(e.getMessage());
			}
		}
		server.disable();
	}
}
