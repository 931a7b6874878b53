package com.eldenia.treefix.util;

import org.bukkit.ChatColor;

public class Str {

    /**
     * Turns '&' colour codes into Minecraft's.
     */
    public static String color(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
