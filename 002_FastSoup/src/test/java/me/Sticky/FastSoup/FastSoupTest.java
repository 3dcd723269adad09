package me.Sticky.FastSoup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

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
        assertEquals(lines + lines, out.toString("UTF-8"));
    }

    @Test
    public void soupRefillsEveryBowlStackInItsSlot() throws Exception {
        assertEquals("health 20, food 20, slot 3 MUSHROOM_SOUP 2, slot 5 MUSHROOM_SOUP 1", start().handle("slot 3 BOWL 2", "slot 5 BOWL 1", "/soup"));
        assertTrue(out.toString("UTF-8").contains("\n§6You've Refilled Your Soups!\n"));
    }
}
