// Stand-in of the Minecraft server (see README), no game: it loads the plug-in that plugin.yml
// names, keeps worlds of blocks, and plays console lines from standard input against them.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * A class with its own console here, whereas Bukkit's Server is an interface that the running
 * server implements.
 */
public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, World> worlds = new HashMap<>();
    private final Map<BukkitRunnable, Long> tasks = new LinkedHashMap<>();
    private final JavaPlugin plugin;
    private long tick;

    // Enables the plug-in with its data folder inside pluginsFolder.
    public Server(File pluginsFolder) throws Exception {
        PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(this, description, new File(pluginsFolder, description.getName()));
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        PrintStream out = new PrintStream(System.out, true, "UTF-8");
        out.println("Enabled " + server.plugin.getDescription().getName() + " " + server.plugin.getDescription().getVersion());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                out.print(server.console(line));
            } catch (Exception e) {
                out.println(e);
            }
        }
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public void schedule(BukkitRunnable task, long delay) {
        tasks.put(task, tick + delay);
    }

    // Runs one console line and returns what it printed.
    public String console(String line) throws ReflectiveOperationException {
        String[] args = line.trim().split("\\s+");
        StringBuilder out = new StringBuilder();
        switch (args[0]) {
            case "fill":
                int[] box = new int[6];
                for (int i = 0; i < 6; i++) box[i] = Integer.parseInt(args[i + 2]);
                for (int x = Math.min(box[0], box[3]); x <= Math.max(box[0], box[3]); x++) {
                    for (int y = Math.min(box[1], box[4]); y <= Math.max(box[1], box[4]); y++) {
                        for (int z = Math.min(box[2], box[5]); z <= Math.max(box[2], box[5]); z++) {
                            // Worlds come into being on first use of a name; a real server has
                            // only the worlds it has loaded.
                            Block block = new Block(worlds.computeIfAbsent(args[1], World::new), x, y, z);
                            block.setType(Material.valueOf(args[8].toUpperCase()));
                            if (args.length > 9) block.setData(Byte.parseByte(args[9]));
                        }
                    }
                }
                break;
            case "break":
                BlockBreakEvent event = new BlockBreakEvent(block(args));
                pluginManager.callEvent(event);
                // The block always becomes AIR after the handlers run; Bukkit leaves it in place
                // when a handler cancels the event.
                event.getBlock().setType(Material.AIR);
                break;
            case "wait":
                // 20 ticks a second; each tick runs the tasks that have come due.
                for (long end = tick + 20 * Long.parseLong(args[1]); tick < end; ) {
                    tick++;
                    for (BukkitRunnable task : new ArrayList<>(tasks.keySet())) {
                        if (tasks.get(task) <= tick) {
                            tasks.remove(task);
                            task.run();
                        }
                    }
                }
                break;
            case "look":
                Block block = block(args);
                out.append(block.getType()).append(':').append(block.getData()).append('\n');
                break;
            default:
                // A leading '/' is a player who is not op and holds no permission; else the console, which holds all.
                boolean player = args[0].startsWith("/");
                String label = args[0].substring(player ? 1 : 0).toLowerCase();
                for (Map.Entry<String, Map<String, Object>> command : plugin.getDescription().getCommands().entrySet()) {
                    Object aliases = command.getValue().get("aliases");
                    if (label.equals(command.getKey()) || aliases instanceof List && ((List<?>) aliases).contains(label)) {
                        CommandSender sender = new CommandSender() {
                            public void sendMessage(String message) {
                                out.append(message).append('\n');
                            }

                            public boolean hasPermission(String name) {
                                return !player;
                            }
                        };
                        // The boolean from onCommand is dropped; Bukkit sends the command's usage
                        // text when it is false.
                        plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(args, 1, args.length));
                        return out.toString();
                    }
                }
                if (!label.isEmpty()) out.append("Unknown command: ").append(label).append('\n');
        }
        return out.toString();
    }

    private Block block(String[] args) {
        return new Block(worlds.computeIfAbsent(args[1], World::new), Integer.parseInt(args[2]), Integer.parseInt(args[3]), Integer.parseInt(args[4]));
    }
}
