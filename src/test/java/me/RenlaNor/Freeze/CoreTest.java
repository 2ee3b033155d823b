/*
 * Tests the plugin end to end through the stubbed console. Before each test the saved config is
 * deleted, stdout is captured and the stub server restarts the plugin. Each test then feeds script
 * lines to Bukkit.run and checks the printed text.
 */
package me.RenlaNor.Freeze;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.*;

public class CoreTest {
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Path config = Paths.get("plugins/Freeze/config.yml");

	@Before
	public void start() throws Exception {
		// Deleting the file makes each test start from the bundled defaults.
		Files.deleteIfExists(config);
		System.setOut(new PrintStream(out));
		Bukkit.start();
	}

	String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines) Bukkit.run(line);
		return out.toString();
	}

	@Test
	public void freezeAndUnfreeze() throws Exception {
		assertTrue(run("join A F.Freeze", "join Bob", "Bob /Freeze A", "A /Freeze C").endsWith("People!\nA: C is offline!\n"));
		// "Bo" reaches Bob through the stub's prefix lookup, and moving while frozen slows him and
		// teleports him back.
		assertTrue(run("A /Freeze Bo", "move Bob").endsWith("by A\nBob got SLOW\nBob teleported to Bob\n"));
		// A second freeze on the same player toggles it off.
		assertTrue(run("A /Freeze Bob", "move Bob").endsWith("by A\nBob lost SLOW\n"));
	}

	@Test
	public void quitAndJoin() throws Exception {
		run("join A F.Freeze F.Leave F.Join", "join B", "A /Freeze B");
		assertEquals("A: B left while frozen\nA: B joined while frozen\n", run("quit B", "join B"));
	}

	@Test
	public void reload() throws Exception {
		run("join A F.Freeze F.Reload", "join B", "A /Freeze B");
		assertTrue(Files.exists(config));
		Files.write(config, "Frozen: '%player% iced you'".getBytes());
		// B lacks F.Reload, so only A's reload runs. It unfreezes B first, and later freeze
		// messages use the edited text.
		assertTrue(run("B /FReload", "A /FReload", "A /Freeze B", "A /Freeze B").matches("(?s).*Plugin!\nB lost SLOW\nA: Freeze has been reloaded!\nA: You.*A iced you.*Unfrozen by A.*"));
	}
}
