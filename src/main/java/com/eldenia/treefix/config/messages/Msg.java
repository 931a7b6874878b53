/*
 * Fixed chat messages, each sent to a command sender with its '&' colour codes turned into
 * Minecraft's.
 */
package com.eldenia.treefix.config.messages;

import com.eldenia.treefix.util.Str;

import org.bukkit.command.CommandSender;

public enum Msg {

    HELP("&8===== &4&lTreeFix Help &8=====" +
            "\n&6/treefix help&8: &7shows this help" +
            "\n&6/treefix reload&8: &7reloads the configuration" +
            "\n&6/treefix info&8|&6plugin&8|&6version&8: &7shows the plugin's version"),
    NO_PERMISSION("&cYou don't have permission to do that."),
    RELOADED("&aThe configuration has been reloaded.");

    private String message;

    Msg(String message) {
        this.message = message;
    }

    /**
     * Translation happens on every send, so the stored text keeps its '&' codes.
     */
    public void send(CommandSender sender) {
        sender.sendMessage(Str.color(message));
    }
}
