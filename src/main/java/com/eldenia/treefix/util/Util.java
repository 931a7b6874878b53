/*
 * Static helper that asks a command sender whether it holds a permission.
 */
package com.eldenia.treefix.util;

import org.bukkit.command.CommandSender;

public class Util {

    public static boolean hasPermission(CommandSender sender, String permission) {
        return sender.hasPermission(permission);
    }
}
