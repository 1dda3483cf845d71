/*
 * Checks the commands that open inventories and the vanish toggle, each test starting from a
 * freshly enabled server with two players. Screens are compared with assertSame, so the player's
 * own inventory object must be the one opened.
 */
package com.priravia.serverbasics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Alice is an op, Bob a plain player with a diamond
class ScreensAndVanishTest extends ServerTest {

	@BeforeEach
	void players() {
		run("join Alice", "join Bob", "op Alice", "give Bob diamond");
	}

	@Test
	void invseeOpensTheNamedPlayersInventory() {
		run("Alice /invsee Bob");
		assertSame(player("Bob").getInventory(), player("Alice").getOpenInventory());
		// get(0) is the diamond given to Bob in setup, confirming that the contents shown are his.
		assertEquals("diamond", player("Alice").getOpenInventory().getContents().get(0).toString());
	}

	@Test
	void enderchestOpensOwnOrWithPermissionAnothers() {
		run("Alice /ec");
		assertSame(player("Alice").getEnderChest(), player("Alice").getOpenInventory());
		assertTrue(run("Alice /ec Bob").contains("You don't have permission to view other player's enderchests!"));
		run("perm Alice serverbasics.enderchest.others", "Alice /enderchest Bob");
		assertSame(player("Bob").getEnderChest(), player("Alice").getOpenInventory());
		assertTrue(run("Alice /ec Nobody").contains("That player couldn't be found!"));
	}

	@Test
	void workbenchOpensACraftingTable() {
		run("Alice /wb");
		assertEquals("crafting table", player("Alice").getOpenInventory().getTitle());
	}

	@Test
	void vanishHidesFromEveryoneAndLaterJoiners() {
		// Carol joins only after Alice vanishes, so the hiding must also reach players who arrive
		// later.
		run("Alice /vanish", "join Carol");
		Player alice = player("Alice");
		assertFalse(player("Bob").canSee(alice) || player("Carol").canSee(alice));
		// The list name gains a gray [V] prefix while Alice is vanished and goes back to the bare
		// name once vanish is toggled off.
		assertEquals("§7[V]Alice", alice.getPlayerListName());
		run("Alice /vanish");
		assertTrue(player("Bob").canSee(alice) && player("Carol").canSee(alice));
		assertEquals("Alice", alice.getPlayerListName());
		// Quitting while vanished must drop Alice from vanishedPlayers.
		run("Alice /vanish", "quit Alice");
		assertTrue(plugin.vanishedPlayers.isEmpty());
	}
}
