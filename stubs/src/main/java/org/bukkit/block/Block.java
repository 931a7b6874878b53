// Stand-in of the Bukkit API (see README): a view of one position, read from and written to its world.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.material.MaterialData;

public class Block {

    private final World world;
    private final int x;
    private final int y;
    private final int z;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    public Block getRelative(BlockFace face) {
        return new Block(world, x + face.getModX(), y + face.getModY(), z + face.getModZ());
    }

    public Material getType() {
        return world.getState(getLocation()).getItemType();
    }

    public byte getData() {
        return world.getState(getLocation()).getData();
    }

    // A new type starts with data 0.
    public void setType(Material type) {
        world.setState(getLocation(), new MaterialData(type, (byte) 0));
    }

    public void setData(byte data) {
        world.setState(getLocation(), new MaterialData(getType(), data));
    }
}
