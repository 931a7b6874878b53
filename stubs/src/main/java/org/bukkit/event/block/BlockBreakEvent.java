// Stand-in of the Bukkit API (see README): a player breaks a block that is still unchanged.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public class BlockBreakEvent {

    private final Block block;

    public BlockBreakEvent(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }
}
