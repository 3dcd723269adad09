/*
 * Drives the plugin built in target/classes through the Server stub, starting fresh Servers and
 * comparing the player state that handle returns or prints. removeConfig runs first, so each test
 * begins without config.yml. A later Server in the same test reads what an earlier one wrote.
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
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Before
    public void removeConfig() {
        CONFIG.delete();
    }

    private Server start() throws Exception {
        return new Server(new File("target/classes"), new PrintStream(out, true, "UTF-8"));
    }

    @Test
    public void fastSoupAndSfsShowCreditAndVersion() throws Exception {
        start().handle("/FastSoup", "/sfs");
        String lines = "§bFast Soup Plugin Made By RivenCobalt & Tamsin404\n§8FastSoup Version:§a v0.5\nhealth 20, food 20\n";
        // Each command's two lines are followed by the state line that handle prints, hence the
        // same three lines twice.
        assertEquals(lines + lines, out.toString("UTF-8"));
        // Called directly with label Soup and with null command and args, the plugin must return
        // false.
        assertEquals(false, start().plugin.onCommand(message -> { }, null, "Soup", null));
    }

    @Test
    public void soupRefillsEveryBowlStackInItsSlot() throws Exception {
        // There is no perm line here, so /soup needs no permission; the bowls in slots 3 and 5
        // become soup with their counts kept.
        assertEquals("health 20, food 20, slot 3 MUSHROOM_SOUP 2, slot 5 MUSHROOM_SOUP 1", start().handle("slot 3 BOWL 2", "slot 5 BOWL 1", "/soup"));
        // The newlines on both sides require the message to be a whole printed line.
        assertTrue(out.toString("UTF-8").contains("\n§6You've Refilled Your Soups!\n"));
    }

    @Test
    public void enableWritesMissingDefaultsAndKeepsEditedValues() throws Exception {
        start();
        String defaults = "Soup Heal: true\nHeal-Amount: 7\nSoup Feed: true\nFeed-Amount: 6\n";
        assertEquals(defaults, new String(Files.readAllBytes(CONFIG.toPath()), "UTF-8"));
        String edited = defaults.replace("7", "3");
        Files.write(CONFIG.toPath(), edited.getBytes("UTF-8"));
        // With Heal-Amount edited to 3, health 10 rises to 13 and the soup stack turns into one
        // bowl.
        assertEquals("health 13, food 20, slot 0 BOWL 1", start().handle("perm StickyFastSoup.Use", "slot 0 MUSHROOM_SOUP 1", "health 10", "click RIGHT_CLICK_AIR"));
        assertEquals(edited, new String(Files.readAllBytes(CONFIG.toPath()), "UTF-8"));
    }

    @Test
    public void soupHealsOrFeedsUpToTwentyAndLeavesABowl() throws Exception {
        Server server = start();
        server.handle("perm StickyFastSoup.Use");
        // State carries between rows: food 10 plus 6 is 16, health 10 plus 7 is 17, 16 plus 7 caps
        // at 20, and food 17 plus 6 caps at 20.
        String[][] clicks = {
            { "food 10", "health 20, food 16" }, { "health 10", "health 17, food 16" },
            { "health 16", "health 20, food 16" }, { "food 17", "health 20, food 20" } };
        for (String[] click : clicks) {
            assertEquals(click[1] + ", slot 0 BOWL 1", server.handle("slot 0 MUSHROOM_SOUP 1", click[0], "click RIGHT_CLICK_AIR"));
        }
    }

    @Test
    public void soupAtExactlyTwentyLessTheAmountTopsUpToTwenty() throws Exception {
        Server server = start();
        // Health 13 plus 7, and then food 14 plus 6, land exactly on 20; health is already 20 when
        // the second call runs.
        assertEquals("health 20, food 20, slot 0 BOWL 1", server.handle("perm StickyFastSoup.Use", "slot 0 MUSHROOM_SOUP 1", "health 13", "click RIGHT_CLICK_BLOCK"));
        assertEquals("health 20, food 20, slot 0 BOWL 1", server.handle("slot 0 MUSHROOM_SOUP 1", "food 14", "click RIGHT_CLICK_BLOCK"));
    }

    @Test
    public void nothingChangesWhenOffOrWithoutPermissionOrRightClickOrSoup() throws Exception {
        for (String key : new String[] { "Soup Heal", "Soup Feed" }) {
            Server server = start();
            server.plugin.getConfig().set(key, false);
            assertEquals("health 20, food 10, slot 0 MUSHROOM_SOUP 1", server.handle("perm StickyFastSoup.Use", "slot 0 MUSHROOM_SOUP 1", "food 10", "click RIGHT_CLICK_AIR"));
        }
        String[][] tries = {
            { "slot 0 MUSHROOM_SOUP 1", "click RIGHT_CLICK_AIR" },
            { "perm StickyFastSoup.Use", "slot 0 MUSHROOM_SOUP 1", "click LEFT_CLICK_BLOCK" },
            { "perm StickyFastSoup.Use", "slot 0 BOWL 1", "click RIGHT_CLICK_AIR" } };
        for (String[] lines : tries) {
            Server server = start();
            server.handle("health 10");
            // Each row lacks permission, a right click or soup in hand, so health must stay 10.
            assertTrue(server.handle(lines).startsWith("health 10,"));
        }
    }
}
