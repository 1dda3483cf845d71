/*
 * Checks the player commands end to end by sending console lines through ServerTest.run, which
 * clears the captured output first, so each returned string holds only what those lines printed.
 * Every test starts from the same two players, set up on the server that ServerTest.start has just
 * enabled. Most tests expect a refusal when acting on another player, grant the .others
 * permission, retry, and then check both the printed text and the player's state.
 */
package com.priravia.serverbasics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Alice is an op, Bob a plain player with a diamond, at 100 70 -50
class PlayerCommandsTest extends ServerTest {

	@BeforeEach
	void players() {
		run("join Alice", "join Bob", "op Alice", "give Bob diamond", "move Bob 100 70 -50 90 0");
	}

	@Test
	void flyTogglesTheSenderOrTheNamedPlayer() {
		// Alice's own toggle turns her flight on, and the two toggles on Bob cancel out, which is
		// why Bob ends with neither flag set.
		run("Alice /fly", "Alice /fly Bob", "Alice /fly Bob");
		assertTrue(player("Alice").getAllowFlight() && player("Alice").isFlying());
		assertFalse(player("Bob").getAllowFlight() || player("Bob").isFlying());
		assertTrue(run("Alice /fly Nobody").contains("Could not find §6Nobody"));
	}

	@Test
	void healAndFeedOthersNeedTheirPermission() {
		player("Bob").setHealth(3);
		player("Bob").setFoodLevel(3);
		// Alice is an op yet is still refused, so healing another player needs
		// serverbasics.heal.others beyond op status, and Bob stays at 3.
		assertTrue(run("Alice /heal Bob").contains("You don't have permission to heal other people."));
		assertEquals(3, player("Bob").getHealth());
		run("perm Alice serverbasics.heal.others", "perm Alice serverbasics.feed.others", "Alice /heal Bob", "Alice /feed Bob");
		assertEquals(20, player("Bob").getHealth());
		assertEquals(20, player("Bob").getFoodLevel());
		assertTrue(run("/heal").contains("[CONSOLE] §cYou must be a player to use this command."));
	}

	@Test
	void gamemodeTakesNamesLettersAndNumbers() {
		// gm and gamemode reach the same command; the number 1 selects creative and the letter a
		// selects adventure.
		run("Alice /gm 1");
		assertEquals(GameMode.CREATIVE, player("Alice").getGameMode());
		run("Alice /gamemode a");
		assertEquals(GameMode.ADVENTURE, player("Alice").getGameMode());
		assertTrue(run("Alice /gm rocket").contains("That gamemode doesn't exist."));
		assertTrue(run("Alice /gm creative Bob").contains("You do not have permission to gamemode other people."));
		run("perm Alice serverbasics.gamemode.others", "Alice /gm creative Bob");
		assertEquals(GameMode.CREATIVE, player("Bob").getGameMode());
	}

	@Test
	void gmsAndGmcUseTheGamemodePermission() {
		// serverbasics.gamemode alone unlocks both shortcuts; no separate grant is made for gms.
		assertTrue(run("Bob /gmc").contains("You do not have access to this command."));
		run("perm Bob serverbasics.gamemode", "Bob /gmc");
		assertEquals(GameMode.CREATIVE, player("Bob").getGameMode());
		run("Bob /gms");
		assertEquals(GameMode.SURVIVAL, player("Bob").getGameMode());
	}

	@Test
	void killAndSuicide() {
		// Alice kills Bob with op status only, while suicide needs its own permission first.
		run("Alice /kill Bob");
		assertEquals(0, player("Bob").getHealth());
		String out = run("perm Alice serverbasics.suicide", "Alice /suicide");
		assertEquals(0, player("Alice").getHealth());
		assertTrue(out.contains("[Bob] §6Alice commited suicide!"));
	}

	@Test
	void clearInventoryEmptiesItemsAndArmour() {
		player("Alice").getInventory().addItem(new ItemStack("stone"));
		player("Alice").getInventory().setArmorContents(new ItemStack[] { new ItemStack("iron_helmet") });
		run("Alice /clear");
		assertTrue(player("Alice").getInventory().getContents().isEmpty());
		// getArmorContents returns a clone, so this reads the armour as it stands after /clear.
		assertEquals(null, player("Alice").getInventory().getArmorContents()[0]);
		assertTrue(run("Alice /ci Bob").contains("You don't have permission to clear another person's inventory."));
		run("perm Alice serverbasics.clearinventory.others", "Alice /ci Bob");
		assertTrue(player("Bob").getInventory().getContents().isEmpty());
	}

	@Test
	void getposAndInfo() {
		String out = run("Alice /getpos Bob");
		// Each figure is matched with its trailing newline, so X: 1000 could not pass for X: 100.
		assertTrue(out.contains("World: world\n") && out.contains("X: 100\n") && out.contains("Y: 70\n") && out.contains("Z: -50\n"));
		out = run("perm Alice serverbasics.gamemode.others", "Alice /gmc Bob", "Alice /info Bob");
		// Bob is switched to creative first so the Gamemode line has a known value; the West
		// facing comes from the yaw of 90 that setup gave him.
		assertTrue(out.contains("IP: §6localhost") && out.contains("Gamemode: §6Creative") && out.contains("(x:100, y:70, z:-50)") && out.contains("Facing: §6West"));
	}

	@Test
	void tpAndTphere() {
		run("Alice /tp Bob");
		Location at = player("Alice").getLocation();
		assertEquals(100, at.getBlockX());
		assertEquals(-50, at.getBlockZ());
		run("move Alice 5 60 5 0 0", "Alice /tphere Bob");
		assertEquals(5, player("Bob").getLocation().getBlockX());
	}
}
