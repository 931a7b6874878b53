// Stand-in of the Bukkit API (see README).
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private Server server;
    private PluginDescriptionFile description;
    private File configFile;
    private FileConfiguration config;

    // The server calls this before onEnable, as Bukkit's plug-in loader does.
    public void init(Server server, PluginDescriptionFile description, File dataFolder) {
        this.server = server;
        this.description = description;
        this.configFile = new File(dataFolder, "config.yml");
    }

    public void onEnable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    public Server getServer() {
        return server;
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    /**
     * Gives null until reloadConfig has run; Bukkit's getConfig loads the file on first call.
     */
    public FileConfiguration getConfig() {
        return config;
    }

    // Copies the config.yml of the plug-in's classpath to its data folder when that has none.
    public void saveDefaultConfig() {
        if (configFile.exists()) return;
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            configFile.getParentFile().mkdirs();
            Files.copy(in, configFile.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A missing file throws here; Bukkit's reloadConfig gives an empty configuration with the
     * jar's defaults instead.
     */
    public void reloadConfig() {
        try (InputStream in = new FileInputStream(configFile)) {
            config = new FileConfiguration(new Yaml().<Map<?, ?>>load(in));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
