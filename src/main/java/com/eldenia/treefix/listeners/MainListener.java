/*
 * Replants a tree some time after a player breaks one of its logs. Each qualifying break is
 * scanned, kept in a pending list, and handled by a delayed task. That task takes the scan off the
 * list. It then either clears the few logs left and places saplings at the base, or, when too many
 * logs remain, gives up and may refill the emptied log spots. The pending list lets later breaks
 * on the same tree be ignored until its task has run.
 */
package com.eldenia.treefix.listeners;

import com.eldenia.treefix.TreeFix;
import com.eldenia.treefix.TreeScan;
import com.eldenia.treefix.TreeType;
import com.eldenia.treefix.util.Random;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.material.MaterialData;
import org.bukkit.scheduler.BukkitRunnable;

public class MainListener implements Listener {

    private TreeFix tf;
    private List<Material> floorBlocks = Arrays.asList(Material.GRASS, Material.DIRT, Material.MYCEL);
    private BlockFace[] sideDirs = new BlockFace[] {BlockFace.NORTH, BlockFace.EAST, BlockFace.SOUTH, BlockFace.WEST, BlockFace.NORTH_EAST, BlockFace.NORTH_WEST, BlockFace.SOUTH_EAST, BlockFace.SOUTH_WEST};
    private List<TreeScan> scannedTrees = new ArrayList<>();

    public MainListener(TreeFix tf) {
        this.tf = tf;
    }

    @EventHandler(ignoreCancelled = true)
    private void breakLog(BlockBreakEvent event) {
        Block block = event.getBlock();

        // The cheap material check comes first. The event fires before the block is removed, so
        // the broken log is still there when the tree is scanned.
        if (!TreeType.getLogs().contains(block.getType())) return;
        if (!tf.getCfg().allowedWorlds.contains(block.getWorld().getName())) return;

        TreeType type = TreeType.fromBlock(block);
        if (type == null) return;
        if (!tf.getCfg().treeTypes.contains(type.toString())) return;

        // A log already in a pending scan is skipped, so cutting the rest of that tree queues no
        // more tasks.
        for (TreeScan scan : scannedTrees) {
            if (scan.getLogs().contains(block.getLocation())) return;
        }

        final TreeScan treeScan = new TreeScan(type, block);
        if (!treeScan.isTree()) return;
        scannedTrees.add(treeScan);

        final List<Location> saplingLocations = new ArrayList<>();
        saplingLocations.add(treeScan.getLowestBlock().getLocation());
        // Matching logs next to the lowest one also receive saplings, which covers wide trunks.
        for (BlockFace side : sideDirs) {
            Block relative = treeScan.getLowestBlock().getRelative(side);
            if (relative.getType() == type.getLog() && type.getLogData().contains(relative.getData())) saplingLocations.add(relative.getLocation());
        }

        // This material and data are later written into every empty log spot when replanting
        // fails. All refilled logs therefore get this one block's data.
        final MaterialData originalBlock = new MaterialData(block.getType(), block.getData());
        new BukkitRunnable() {
            @Override
            public void run() {
                scannedTrees.remove(treeScan);
                List<Block> remainingLogs = new ArrayList<>();
                int logCount = 0;
                for (Location log : treeScan.getLogs()) {
                    if (log.getBlock().getType() ==  type.getLog() && type.getLogData().contains(log.getBlock().getData())) remainingLogs.add(log.getBlock());
                }

                // With a limit of 2, three surviving logs mean the tree was left mostly standing,
                // so no sapling is planted. Two or fewer are removed instead.
                if (remainingLogs.size() > tf.getCfg().removeRemainingLogsCount) {
                    if (tf.getCfg().replaceLogsWhenPlantingFails) {
                        for (Location log : treeScan.getLogs()) {
                            if (log.getBlock().getType() == Material.AIR) {
                                log.getBlock().setType(originalBlock.getItemType());
                                log.getBlock().setData(originalBlock.getData());
                            }
                        }
                    }
                    return;
                }

                if (remainingLogs.size() > 0) for (Block log : remainingLogs) log.setType(Material.AIR);

                for (Location sapling : saplingLocations) {
                    // Spots that still hold a block, or that stand on other ground, are skipped
                    // without notice.
                    if (sapling.getBlock().getType() == Material.AIR && floorBlocks.contains(sapling.getBlock().getRelative(BlockFace.DOWN).getType())) {
                        sapling.getBlock().setType(type.getPlant());
                        sapling.getBlock().setData(type.getPlantData());
                    }
                }
            }
        }.runTaskLater(tf, Random.Int(tf.getCfg().replantDelay__min, Math.max(tf.getCfg().replantDelay__max, tf.getCfg().replantDelay__min)) * 20);
    }
}
