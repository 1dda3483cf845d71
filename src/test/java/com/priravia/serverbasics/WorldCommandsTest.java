/*
 * Checks the weather, time and lightning commands, which act on the sender's world unless a world
 * or player is named, with Alice joined as an op.
 */
package com.priravia.serverbasics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Location;
import org.bukkit.World;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Alice is an op in world
class WorldCommandsTest extends ServerTest {

	@BeforeEach
	void alice() {
		run("join Alice", "op Alice");
	}

	@Test
	void sunAndStormInTheSendersOrTheNamedWorld() {
		// The nether storm is started and then cleared, so only the sender's world ends stormy.
		run("Alice /storm", "Alice /storm world_nether", "Alice /sun world_nether");
		assertTrue(server.getWorld("world").hasStorm());
		assertFalse(server.getWorld("world_nether").hasStorm());
		assertTrue(run("Alice /sun nowhere").contains("That world doesn't exist!"));
	}

	@Test
	void timesOfDay() {
		World world = server.getWorld("world"), end = server.getWorld("world_the_end");
		// Noon, night and midnight set 6000, 14000 and 18000 ticks, and day resets the time to 0.
		run("Alice /noon");
		assertEquals(6000, world.getTime());
		run("Alice /night");
		assertEquals(14000, world.getTime());
		run("Alice /midnight world_the_end");
		assertEquals(18000, end.getTime());
		run("/day world_the_end");
		assertEquals(0, end.getTime());
		assertTrue(run("Alice /noon nowhere").contains("That world doesn't exist!"));
	}

	@Test
	void smiteStrikesWhereTheSenderLooksOrAtTheNamedPlayer() {
		// Yaw -90 points along +x and pitch 30 points downward, so Location.ahead moves only x and
		// y; z stays 0 because cos of -90 degrees is zero.
		run("move Alice 0 64 0 -90 30", "Alice /smite");
		World world = server.getWorld("world");
		Location struck = world.getStrikes().get(0);
		assertEquals(173, struck.getBlockX()); // 200 * cos 30 to the east
		assertEquals(-36, struck.getBlockY()); // 200 * sin 30 down from 64
		assertEquals(0, struck.getBlockZ());
		assertEquals(struck, world.getEffects().get(0));

		// /lightning reaches smite, and op status does not cover striking another player.
		assertTrue(run("join Bob", "move Bob 7 64 7 0 0", "Alice /lightning Bob").contains("You don't have permission to smite others."));
		run("perm Alice serverbasics.smite.others", "Alice /lightning Bob");
		// The second strike lands at Bob's x of 7, not along Alice's line of sight.
		assertEquals(7, world.getStrikes().get(1).getBlockX());
	}
}
