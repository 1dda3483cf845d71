/*
 * Checks the plug-in's lifecycle and its general commands: the load and disable messages, the
 * default config, the operatorcommands switch with reload, usage hints, unknown labels, /ram and
 * /shout. Startup messages are read straight from the captured output, since run would clear them.
 */
package com.priravia.serverbasics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.command.Command;
import org.junit.jupiter.api.Test;

class ServerBasicsTest extends ServerTest {

	@Test
	void firstEnableWritesDefaultConfigAndStopLogsDisable() throws IOException {
		String version = plugin.getDescription().getVersion();
		// The load message was printed during ServerTest.start, before any reset, so output still
		// holds it.
		assertTrue(output.toString(StandardCharsets.UTF_8).contains("[CONSOLE] §6§l[§3§lServerBasics§6§l]§aSuccessfully loaded ServerBasics v" + version));
		// saveDefaultConfig copies the bundled config.yml when none exists, so the written file
		// must equal the resource.
		assertEquals(Files.readString(Path.of("src/main/resources/config.yml")),
				Files.readString(new File(folder, "plugins/ServerBasics/config.yml").toPath()));
		server.disable();
		assertTrue(output.toString(StandardCharsets.UTF_8).contains("Succesfully disabled ServerBasics v" + version + "."));
	}

	@Test
	void versionShowsPluginYmlVersion() {
		assertTrue(run("/serverbasics version").contains("[CONSOLE] §3Server§cBasics §6v" + plugin.getDescription().getVersion()));
	}

	@Test
	void permissionOrOpWhileOperatorcommandsAndReloadPicksUpConfig() throws IOException {
		// Alice holds serverbasics.manage without being op, and Bob is op without it, so the two
		// routes to access are tested apart.
		run("join Alice", "join Bob", "perm Alice serverbasics.manage", "op Bob");
		assertTrue(run("Alice /serverbasics version").contains("[Alice] §3Server§cBasics"));
		assertTrue(run("Bob /serverbasics version").contains("[Bob] §3Server§cBasics"));
		assertTrue(run("join Carol", "Carol /serverbasics version").contains("[Carol] §cYou do not have access to this command."));

		// The change on disk takes effect only after /serverbasics reload, because getConfig keeps
		// the configuration it loaded before. Once operatorcommands is false, op status alone
		// stops working.
		Files.writeString(new File(folder, "plugins/ServerBasics/config.yml").toPath(), "operatorcommands: false\n");
		assertTrue(run("/serverbasics reload").contains("Successfully reloaded!"));
		assertTrue(run("Bob /serverbasics version").contains("[Bob] §cYou do not have access to this command."));
		assertTrue(run("Alice /serverbasics version").contains("[Alice] §3Server§cBasics"));
	}

	@Test
	void missingArgumentShowsUsage() {
		String out = run("/getpos");
		assertTrue(out.contains("Check your usage of this command."));
		assertTrue(out.contains("Usage: §6/getpos <player>"));
	}

	@Test
	void unknownLabels() {
		assertTrue(run("/nosuchcommand").contains("[CONSOLE] Unknown command."));
		output.reset();
		// A direct onCommand call skips the server's Unknown command reply and reaches the
		// plug-in's own answer for a label it does not handle.
		plugin.onCommand(server.getConsoleSender(), new Command("nosuch"), "nosuch", new String[0]);
		assertTrue(output.toString(StandardCharsets.UTF_8).contains("[CONSOLE] §cCommand not found."));
	}

	@Test
	void ramShowsTheJvmsMemory() {
		// [\s\S]* spans the newlines between the three messages, and the groups capture the MB
		// figures in order.
		Matcher figures = Pattern.compile("Used memory: §c(\\d+) MB[\\s\\S]*Free memory: §c(\\d+) MB[\\s\\S]*Max memory: §c(\\d+) MB").matcher(run("/ram"));
		assertTrue(figures.find());
		// Only max memory is compared, because used and free memory shift between the command and
		// this check.
		assertEquals(Runtime.getRuntime().maxMemory() / (1024 * 1024), Long.parseLong(figures.group(3)));
	}

	@Test
	void shoutSendsTheWholeMessageToEveryone() {
		String out = run("join Alice", "join Bob", "perm Alice serverbasics.broadcast", "Alice /shout Server restarts in five minutes");
		// Each line must end right after the full text, so a message cut short would fail.
		for (String name : new String[] { "Alice", "Bob", "CONSOLE" })
			assertTrue(out.contains("[" + name + "] §6[§cBroadcast§6] §aServer restarts in five minutes\n"));
	}
}
