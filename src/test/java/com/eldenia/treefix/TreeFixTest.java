/*
 * End-to-end felling tests on the stub server: each builds a tree with console fill lines, breaks
 * a log, waits for the replant and reads back the blocks left.
 */
package com.eldenia.treefix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TreeFixTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Grows an oak on grass, its trunk from y 1 to top under 16 leaves, breaks its lowest log and
     * waits out the replant delay. Returns the block then standing on the lowest log's spot.
     */
    static String fellTree(Server server, String world, int top) throws Exception {
        server.console("fill " + world + " -1 0 -1 1 0 1 GRASS");
        server.console("fill " + world + " -1 3 -1 1 4 1 LEAVES");
        // Logs are placed after the leaves so they overwrite the centre leaf blocks; with top 4
        // that takes two of the eighteen, leaving 16.
        server.console("fill " + world + " 0 1 0 0 " + top + " 0 LOG");
        server.console("break " + world + " 0 1 0");
        server.console("wait 5");
        return server.console("look " + world + " 0 1 0");
    }

    @Test
    public void fellingATreeReplantsItEachTime() throws Exception {
        Server server = new Server(folder.getRoot());
        assertTrue(new File(folder.getRoot(), "TreeFix/config.yml").exists());
        assertEquals("SAPLING:0\n", fellTree(server, "world", 4));
        // The upper logs are expected to be cleared too, so the same tree can be rebuilt there.
        assertEquals("AIR:0\n", server.console("look world 0 4 0"));
        assertEquals("SAPLING:0\n", fellTree(server, "world", 4));
    }

    @Test
    public void aWideTrunkBrokenAboveItsBottomGetsFourSaplings() throws Exception {
        Server server = new Server(folder.getRoot());
        server.console("fill world 0 0 0 1 0 1 GRASS");
        server.console("fill world -1 3 -1 2 3 2 LEAVES_2 1");
        server.console("fill world 0 1 0 1 2 1 LOG_2 1");
        for (String log : new String[] {"0 2 0", "1 2 0", "0 2 1", "1 2 1", "0 1 0"}) server.console("break world " + log);
        server.console("wait 5");
        assertEquals("SAPLING:5\n", server.console("look world 1 1 1"));
    }

    @Test
    public void tooManyLogsLeftPutsTheTreeBack() throws Exception {
        // A trunk to y 5 leaves four logs after the break, against three for y 4; four is expected
        // to be too many, so the log comes back.
        assertEquals("LOG:0\n", fellTree(new Server(folder.getRoot()), "world", 5));
    }

    @Test
    public void otherWorldsAndSmallPilesAreLeftAlone() throws Exception {
        Server server = new Server(folder.getRoot());
        assertEquals("AIR:0\n", fellTree(server, "world_nether", 4));
        assertEquals("LOG:0\n", server.console("look world_nether 0 4 0"));
        // A trunk to y 3 has only three logs, fewer than the four a tree needs, so nothing is
        // replanted.
        assertEquals("AIR:0\n", fellTree(server, "world", 3));
        assertEquals("LOG:0\n", server.console("look world 0 3 0"));
    }
}
