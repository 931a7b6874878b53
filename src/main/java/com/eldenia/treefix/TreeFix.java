/*
 * Plug-in entry point: enabling loads the config, builds the command handler and registers the
 * listener; every command then goes to that handler, and getCfg shares the loaded config.
 */
package com.eldenia.treefix;

import com.eldenia.treefix.commands.Commands;
import com.eldenia.treefix.config.Config;
import com.eldenia.treefix.listeners.MainListener;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class TreeFix extends JavaPlugin {

    private Config cfg;
    private Commands commands;

    @Override
    public void onEnable() {
        cfg = new Config(this);
        cfg.load();
        commands = new Commands(this);
        getServer().getPluginManager().registerEvents(new MainListener(this), this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Relies on onEnable having run, since commands is only set there.
        return commands.onCommand(sender, cmd, label, args);
    }

    public Config getCfg() {
        return cfg;
    }
}
