package com.priravia.serverbasics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

// Starts the stand-in server with the plug-in, as the README's start command does, in a fresh folder
abstract class ServerTest {

	@TempDir
	File folder;
	Server server;
	ServerBasics plugin;
	final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private final PrintStream stdout = System.out;

	@BeforeEach
	void start() throws ReflectiveOperationException {
		// Every sender prints to System.out, so redirecting it captures all command output.
		// Autoflush keeps the buffer current.
		System.setOut(new PrintStream(output, true, StandardCharsets.UTF_8));
		server = new Server(new File(folder, "plugins"));
		plugin = (ServerBasics) server.enable();
	}

	@AfterEach
	void restore() {
		// This restores the real stream so later tests print normally.
		System.setOut(stdout);
	}

	// Runs console lines and returns what they printed
	String run(String... lines) {
		// The reset means only the output from these lines is returned.
		output.reset();
		for (String line : lines)
			server.console(line);
		return output.toString(StandardCharsets.UTF_8);
	}

	Player player(String name) {
		return server.getPlayer(name);
	}
}
