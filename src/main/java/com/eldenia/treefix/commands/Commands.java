/*
 * Handles the treefix and tf commands. Help is shown for no argument, for help, and for any
 * unknown first argument. Reload needs a permission and reloads the config. Info, plugin or
 * version print plugin details, including the version from the plugin description.
 */
package com.eldenia.treefix.commands;

import com.eldenia.treefix.TreeFix;
import com.eldenia.treefix.config.messages.Msg;
import com.eldenia.treefix.util.Str;
import com.eldenia.treefix.util.Util;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class Commands {

    private TreeFix tf;

    public Commands(TreeFix tf) {
        this.tf = tf;
    }

    public boolean onCommand(final CommandSender sender, Command cmd, String label, String[] args) {
        // Returning false for any other label tells the caller the command was not handled here.
        if (!label.equalsIgnoreCase("treefix") && !label.equalsIgnoreCase("tf")) return false;
        if (args.length < 1 || args[0].equalsIgnoreCase("help")) {
            Msg.HELP.send(sender);
            return true;
        }

        if (args[0].equalsIgnoreCase("reload")) {
            if (!Util.hasPermission(sender, "treefix.cmd.reload")) {
                Msg.NO_PERMISSION.send(sender);
                return true;
            }

            tf.getCfg().load();
            Msg.RELOADED.send(sender);
            return true;
        }

        if (args[0].equalsIgnoreCase("info") || args[0].equalsIgnoreCase("plugin") || args[0].equalsIgnoreCase("version")) {
            sender.sendMessage(Str.color("&8===== &4&lTreeFix Plugin &8=====" +
                    "\n&6&lAuthor&8&l: &aExampleDev&8(&7Sam&8)" +
                    "\n&6&lVersion&8&l: &a" + tf.getDescription().getVersion() +
                    "\n&6&lSpigot URL&8&l: &9https://www.spigotmc.org/resources/{placeholder}"));
            return true;
        }

        // Unknown subcommands still return true, so the sender gets the help text rather than a
        // usage failure.
        Msg.HELP.send(sender);
        return true;
    }
}
