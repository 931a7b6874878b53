/*
 * Drives the treefix command through the stub server's console and checks its help, reload and
 * version replies; a line starting with '/' comes from a player without permissions.
 */
package com.eldenia.treefix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CommandsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void helpIsShownWithoutOrForUnknownArguments() throws Exception {
        Server server = new Server(folder.getRoot());
        String help = server.console("treefix");
        assertTrue(help.contains("/treefix reload"));
        // tf is expected to work as an alias, and an unknown argument to give the same help.
        assertEquals(help, server.console("tf help"));
        assertEquals(help, server.console("/tf foo"));
    }

    @Test
    public void reloadReadsTheConfigOnlyForTheConsole() throws Exception {
        Server server = new Server(folder.getRoot());
        Path config = folder.getRoot().toPath().resolve("TreeFix/config.yml");
        String text = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
        // Takes the "- OAK" entry out of the config file on disk; the running plug-in keeps its
        // old values until a reload.
        Files.write(config, text.replace("- OAK\n", "").getBytes(StandardCharsets.UTF_8));
        // The player's reload is refused, so oak still replants; only after the console's reload
        // does the felled spot stay air.
        assertTrue(server.console("/treefix reload").contains("permission"));
        assertEquals("SAPLING:0\n", TreeFixTest.fellTree(server, "world", 4));
        assertTrue(server.console("treefix reload").contains("reloaded"));
        assertEquals("AIR:0\n", TreeFixTest.fellTree(server, "world", 4));
    }

    @Test
    public void infoShowsTheVersion() throws Exception {
        Server server = new Server(folder.getRoot());
        String info = server.console("tf info");
        assertTrue(info.contains("1.0.0"));
        assertEquals(info, server.console("tf plugin"));
        assertEquals(info, server.console("/treefix version"));
    }
}
