// Stand-in of the Bukkit API (see README): a world keeps each block's type and data by position.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.material.MaterialData;

public class World {

    private final String name;
    private final Map<Location, MaterialData> blocks = new HashMap<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    // A block never set is AIR with data 0.
    public MaterialData getState(Location location) {
        return blocks.getOrDefault(location, new MaterialData(Material.AIR, (byte) 0));
    }

    public void setState(Location location, MaterialData state) {
        blocks.put(location, state);
    }
}
