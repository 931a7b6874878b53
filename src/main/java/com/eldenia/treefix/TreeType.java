/*
 * Describes each supported tree as a log block with its accepted data values, a leaf block with
 * its data values, and the plant placed when replanting. Lookups go from a block's material and
 * data, or from a name, to the first matching constant in declaration order. A static initializer
 * runs once the constants exist. It fills shared lists of distinct log, leaf and plant materials,
 * which callers use as a quick material check before the full lookup.
 */
package com.eldenia.treefix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Block;

public enum TreeType {

    OAK("Oak", Material.LOG, new Byte[] {0, 4, 8, 12}, Material.LEAVES, new Byte[] {0, 4, 8, 12}, Material.SAPLING, (byte) 0),
    SPRUCE("Spruce", Material.LOG, new Byte[] {1, 5, 9, 13}, Material.LEAVES, new Byte[] {1, 5, 9, 13}, Material.SAPLING, (byte) 1),
    BIRCH("Birch", Material.LOG, new Byte[] {2, 6, 10, 14}, Material.LEAVES, new Byte[] {2, 6, 10, 14}, Material.SAPLING, (byte) 2),
    JUNGLE("Jungle", Material.LOG, new Byte[] {3, 7, 11, 15}, Material.LEAVES, new Byte[] {3, 7, 11, 15}, Material.SAPLING, (byte) 3),
    ACACIA("Acacia", Material.LOG_2, new Byte[] {0, 4, 8, 12}, Material.LEAVES_2, new Byte[] {0, 4, 8, 12}, Material.SAPLING, (byte) 4),
    DARK_OAK("Dark Oak", Material.LOG_2, new Byte[] {1, 5, 9, 13}, Material.LEAVES_2, new Byte[] {1, 5, 9, 13}, Material.SAPLING, (byte) 5),
    /**
     * For the mushrooms, the log and the leaf use the same material. Only the data lists, which
     * share no value, separate trunk blocks from cap blocks.
     */
    BROWN_MUSHROOM("Brown Mushroom", Material.HUGE_MUSHROOM_1, new Byte[] {10, 15}, Material.HUGE_MUSHROOM_1, new Byte[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 14}, Material.BROWN_MUSHROOM, (byte) 0),
    RED_MUSHROOM("Red Mushroom", Material.HUGE_MUSHROOM_2, new Byte[] {10, 15}, Material.HUGE_MUSHROOM_2, new Byte[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 14}, Material.RED_MUSHROOM, (byte) 0);

    private String name;

    private Material log;
    private List<Byte> logData;
    private Material leaf;
    private List<Byte> leafData;
    private Material plant;
    private byte plantData;

    private static List<Material> logs = new ArrayList<>();
    private static List<Material> leaves = new ArrayList<>();
    private static List<Material> plants = new ArrayList<>();

    TreeType(String name, Material log, Byte[] logData, Material leaf, Byte[] leafData, Material plant, byte plantData) {
        this.name = name;
        this.log = log;
        this.logData = Arrays.asList(logData);
        this.leaf = leaf;
        this.leafData = Arrays.asList(leafData);
        this.plant = plant;
        this.plantData = plantData;
    }

    public static TreeType fromBlock(Block block) {
        return fromBlock(block.getType(), block.getData());
    }

    public static TreeType fromBlock(Material material, byte data) {
        // Because && binds tighter than ||, any one of the three material-and-data pairs is
        // enough. The byte is boxed to Byte for contains, which compares by value. For example,
        // LOG with data 5 is not in OAK's list but is in SPRUCE's, so SPRUCE is returned.
        for (TreeType treeType : values()) {
            if (treeType.log.equals(material) && treeType.logData.contains(data) ||
                    treeType.leaf.equals(material) && treeType.leafData.contains(data) ||
                    treeType.plant.equals(material) && treeType.plantData == data) return treeType;
        }
        // Null means the block belongs to no listed type, and callers have to check for it.
        return null;
    }

    public static TreeType fromName(String name) {
        for (TreeType treeType : values()) {
            // The constant name and the display name are both accepted, ignoring case, so both
            // DARK_OAK and dark oak return DARK_OAK.
            if (treeType.toString().equalsIgnoreCase(name) || treeType.name.equalsIgnoreCase(name)) return treeType;
        }
        return null;
    }

    public static List<Material> getLogs() {
        return logs;
    }

    public static List<Material> getLeaves() {
        return leaves;
    }

    public static List<Material> getPlants() {
        return plants;
    }

    public String getName() {
        return name;
    }

    public Material getLog() {
        return log;
    }

    public List<Byte> getLogData() {
        return logData;
    }

    public Material getLeaf() {
        return leaf;
    }

    public List<Byte> getLeafData() {
        return leafData;
    }

    public Material getPlant() {
        return plant;
    }

    public byte getPlantData() {
        return plantData;
    }

    static {
        // Duplicates are skipped, so LOG, which four types share, appears once in the log list.
        for (TreeType type : values()) {
            if (!logs.contains(type.getLog())) logs.add(type.getLog());
            if (!leaves.contains(type.getLeaf())) leaves.add(type.getLeaf());
            if (!plants.contains(type.getPlant())) plants.add(type.getPlant());
        }
    }
}
