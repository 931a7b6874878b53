/*
 * Server-free tests of the tree rules: TreeType lookups by block and by name, TreeScan on blocks
 * set straight into a stub world, and the inclusive range of Random.Int.
 */
package com.eldenia.treefix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.eldenia.treefix.util.Random;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.junit.Test;

public class TreeRulesTest {

    @Test
    public void typesAreToldApartByDataAndFoundByEitherName() {
        assertEquals(TreeType.BIRCH, TreeType.fromBlock(Material.LOG, (byte) 6));
        assertEquals(TreeType.DARK_OAK, TreeType.fromBlock(Material.LEAVES_2, (byte) 5));
        assertEquals(TreeType.RED_MUSHROOM, TreeType.fromBlock(Material.HUGE_MUSHROOM_2, (byte) 15));
        assertNull(TreeType.fromBlock(Material.GRASS, (byte) 0));
        assertEquals(TreeType.DARK_OAK, TreeType.fromName("dark_oak"));
        // Name lookup is expected to ignore case and accept a space for the underscore.
        assertEquals(TreeType.DARK_OAK, TreeType.fromName("Dark Oak"));
        assertNull(TreeType.fromName("Palm"));
    }

    @Test
    public void scanStepsOverAGapAndNeedsFourLogsAndEightLeaves() {
        World world = new World("world");
        // Logs at y 0, 1, 3 and 4 leave a gap at y 2 that the scan must step over to count four.
        for (int y : new int[] {0, 1, 3, 4}) new Block(world, 0, y, 0).setType(Material.LOG);
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                // Eight leaves ring the top log; removing one below leaves seven, one short, and
                // the scan fails.
                if (x != 0 || z != 0) new Block(world, x, 4, z).setType(Material.LEAVES);
            }
        }
        assertTrue(new TreeScan(TreeType.OAK, new Block(world, 0, 0, 0)).isTree());
        new Block(world, 1, 4, 1).setType(Material.AIR);
        assertFalse(new TreeScan(TreeType.OAK, new Block(world, 0, 0, 0)).isTree());
        new Block(world, 1, 4, 1).setType(Material.LEAVES);
        new Block(world, 0, 0, 0).setType(Material.AIR);
        // Starting from y 1 with the bottom log gone, only three logs remain.
        assertFalse(new TreeScan(TreeType.OAK, new Block(world, 0, 1, 0)).isTree());
    }

    @Test
    public void randomIntIncludesBothEnds() {
        Set<Integer> drawn = new HashSet<>();
        for (int i = 0; i < 1000; i++) drawn.add(Random.Int(3, 5));
        assertEquals(new HashSet<>(Arrays.asList(3, 4, 5)), drawn);
    }
}
