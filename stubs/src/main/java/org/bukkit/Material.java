// Stand-in of the Bukkit API (see README): only the materials that the plug-in names.
package org.bukkit;

public enum Material {
    AIR, GRASS, DIRT, MYCEL, LOG, LOG_2, LEAVES, LEAVES_2, SAPLING, HUGE_MUSHROOM_1, HUGE_MUSHROOM_2, BROWN_MUSHROOM, RED_MUSHROOM
}
