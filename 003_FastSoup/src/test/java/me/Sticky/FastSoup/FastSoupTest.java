/*
 * Tests healing driven by a single Heal Amount setting, which is written on first enable and kept
 * once edited. Each test starts fresh Servers after removeConfig deletes the file.
 */
package me.Sticky.FastSoup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class FastSoupTest {
	private static final File CONFIG = new File("plugins/StickyFastSoup/config.yml");

	@Before
	public void removeConfig() {
		CONFIG.delete();
	}

	private Server start() throws Exception {
		// Output goes to a discarded buffer, since these tests check only the returned state.
		return new Server(new File("target/classes"), new PrintStream(new ByteArrayOutputStream()));
	}

	@Test
	public void enableWritesHealAmountOnlyWhenAbsent() throws Exception {
		start();
		assertEquals("Heal Amount: 6\n", new String(Files.readAllBytes(CONFIG.toPath()), "UTF-8"));
		Files.write(CONFIG.toPath(), "Heal Amount: 3\n".getBytes("UTF-8"));
		// With Heal Amount edited to 3, health 10 becomes 13.
		assertEquals("health 13, food 20, slot 0 BOWL 1", start().handle("perm StickyFastSoup.Use", "slot 0 MUSHROOM_SOUP 1", "health 10", "click RIGHT_CLICK_AIR"));
		assertEquals("Heal Amount: 3\n", new String(Files.readAllBytes(CONFIG.toPath()), "UTF-8"));
	}

	@Test
	public void soupAddsHealAmountOrTopsUpToTwentyAndLeavesABowl() throws Exception {
		Server server = start();
		server.handle("perm StickyFastSoup.Use");
		// With a heal of 6, health 10 rises to 16, 14 lands exactly on 20, and 17 is capped at 20.
		assertEquals("health 16, food 20, slot 0 BOWL 1", server.handle("slot 0 MUSHROOM_SOUP 1", "health 10", "click RIGHT_CLICK_BLOCK"));
		assertEquals("health 20, food 20, slot 0 BOWL 1", server.handle("slot 0 MUSHROOM_SOUP 1", "health 14", "click RIGHT_CLICK_BLOCK"));
		assertEquals("health 20, food 20, slot 0 BOWL 1", server.handle("slot 0 MUSHROOM_SOUP 1", "health 17", "click RIGHT_CLICK_AIR"));
	}

	@Test
	public void nothingChangesWithoutPermissionOrRightClickOrSoup() throws Exception {
		String[][] tries = {
			{ "slot 0 MUSHROOM_SOUP 1", "click RIGHT_CLICK_AIR" },
			{ "perm StickyFastSoup.Use", "slot 0 MUSHROOM_SOUP 1", "click LEFT_CLICK_AIR" },
			{ "perm StickyFastSoup.Use", "slot 0 BOWL 1", "click RIGHT_CLICK_AIR" } };
		for (String[] lines : tries) {
			Server server = start();
			server.handle("health 10");
			// Each row lacks permission, a right click or soup in hand, so health must stay 10.
			assertTrue(server.handle(lines).startsWith("health 10,"));
		}
	}
}
