// Stand-in for the Bukkit API (no registry serves it): an online player and the state the plug-in reads and changes.
package org.bukkit.entity;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {

	private final String name;
	private final Set<String> permissions = new HashSet<>();
	private final Set<Player> hidden = new HashSet<>();
	private final PlayerInventory inventory;
	private final Inventory enderChest;
	private Inventory openInventory;
	private boolean op, flying, allowFlight;
	private double health = 20;
	private int foodLevel = 20;
	private GameMode gameMode = GameMode.SURVIVAL;
	private Location location;
	private String playerListName;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
		this.playerListName = name;
		this.inventory = new PlayerInventory(name + "'s inventory");
		this.enderChest = new Inventory(name + "'s ender chest");
	}

	private void change(String what) {
		System.out.println("* " + name + ": " + what);
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public InetSocketAddress getAddress() {
		// The address is a fixed loopback address and port, whereas Bukkit gives the player's real
		// connection address.
		return new InetSocketAddress(InetAddress.getLoopbackAddress(), 25565);
	}

	public boolean hasPermission(String node) {
		// Only nodes added with addPermission count here and op status is ignored, whereas in
		// Bukkit an op holds by default any permission not otherwise set.
		return permissions.contains(node);
	}

	public void addPermission(String node) {
		permissions.add(node);
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public String getPlayerListName() {
		return playerListName;
	}

	public void setPlayerListName(String name) {
		playerListName = name;
		change("list name " + name);
	}

	public boolean canSee(Player player) {
		return !hidden.contains(player);
	}

	// A player never hides itself
	public void hidePlayer(Player player) {
		if (player != this && hidden.add(player))
			change("hides " + player.getName());
	}

	public void showPlayer(Player player) {
		if (hidden.remove(player))
			change("shows " + player.getName());
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Inventory getEnderChest() {
		return enderChest;
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		change("has open " + inventory);
	}

	public void openWorkbench(Location location, boolean force) {
		openInventory(new Inventory("crafting table"));
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		// Any value is accepted, whereas Bukkit throws for health below zero or above the maximum.
		this.health = health;
		change("health " + health);
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
		change("food " + foodLevel);
	}

	public boolean isFlying() {
		return flying;
	}

	public void setFlying(boolean flying) {
		// Flight is not checked here, whereas Bukkit throws when flying is turned on while
		// getAllowFlight is false.
		this.flying = flying;
		change("flying " + flying);
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
		change("allow flight " + allowFlight);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
		change("game mode " + gameMode);
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	public boolean teleport(Location location) {
		this.location = location;
		change("location " + location);
		// No teleport event is fired, so this always succeeds, whereas Bukkit returns false when
		// the event is cancelled.
		return true;
	}

	public boolean teleport(Player destination, TeleportCause cause) {
		return teleport(destination.getLocation());
	}

	// The world is empty, so the line of sight meets no block before maxDistance
	public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance) {
		return new Block(location.ahead(maxDistance));
	}
}
