/*
 * Finds the connected logs of one tree type, starting from a given block, and gathers the matching
 * leaves it passes on the way. It then tells whether the result is big enough to count as a tree.
 * The constructor runs an upward pass and then a downward recursive pass, both filling the shared
 * logs and leaves lists, and finally picks the lowest recorded log. The getters expose that state
 * afterwards.
 */
package com.eldenia.treefix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;

public class TreeScan {

    private List<BlockFace> dirs = Arrays.asList(BlockFace.NORTH, BlockFace.EAST, BlockFace.SOUTH, BlockFace.WEST, BlockFace.NORTH_EAST, BlockFace.SOUTH_EAST, BlockFace.SOUTH_WEST, BlockFace.NORTH_WEST);
    private TreeType type;
    private List<Location> logs = new ArrayList<>();
    private List<Location> leaves = new ArrayList<>();
    private Location lowestBlock;
    private Block startBlock;

    public TreeScan(TreeType type, Block startBlock) {
        this.type = type;
        this.startBlock = startBlock;
        lowestBlock = startBlock.getLocation();
        // The upward pass records the start block, so on the downward pass the start block is not
        // found again. Passing prevFound as true still lets that pass step below it; without it
        // the search would stop at once.
        findLog(startBlock, true, true);
        findLog(startBlock, false, true);

        //determine lowest log
        for (Location log : logs) {
            if (log.getY() < lowestBlock.getY()) lowestBlock = log;
        }
    }

    private boolean findLog(Block block, boolean up, boolean prevFound) {
        boolean found = false;
        // Locations already recorded are skipped, which keeps the recursion from revisiting the
        // same logs forever.
        if (type.getLog() == block.getType() && type.getLogData().contains(block.getData()) && !logs.contains(block.getLocation())) {
            logs.add(block.getLocation());
            found = true;
        }

        if (type.getLeaf() == block.getType() && type.getLeafData().contains(block.getData()) && !leaves.contains(block.getLocation())) {
            leaves.add(block.getLocation());
        }

        if (found) {
            for (BlockFace dir : dirs) {
                findLog(block.getRelative(dir), up, found);
            }
        }

        // Climbing continues from a log or from the block just past one. A single non-log gap is
        // crossed, but two in a row end the search in that direction.
        if (found || prevFound) findLog(block.getRelative(up ? BlockFace.UP : BlockFace.DOWN), up, found);
        return found;
    }

    public boolean isTree() {
        return logs.size() >= 4 && leaves.size() >= 8;
    }

    public List<Location> getLogs() {
        return logs;
    }

    public List<Location> getLeaves() {
        return leaves;
    }

    public Block getStartBlock() {
        return startBlock;
    }

    public Block getLowestBlock() {
        return lowestBlock.getBlock();
    }
}
