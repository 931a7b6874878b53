// Stand-in of the Bukkit API (see README): the plug-in only passes it on.
package org.bukkit.command;

public class Command {
}
