// Stand-in of the Bukkit API (see README): a block position, equal by world and coordinates.
package org.bukkit;

import java.util.Arrays;
import java.util.List;

import org.bukkit.block.Block;

/**
 * Holds integer coordinates only; Bukkit's Location keeps doubles plus yaw and pitch.
 */
public class Location {

    private final World world;
    private final int x;
    private final int y;
    private final int z;

    public Location(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getY() {
        return y;
    }

    public Block getBlock() {
        return new Block(world, x, y, z);
    }

    private List<Object> key() {
        return Arrays.asList(world, x, y, z);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Location && ((Location) other).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
