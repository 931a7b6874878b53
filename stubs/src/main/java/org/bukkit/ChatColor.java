// Stand-in of the Bukkit API (see README).
package org.bukkit;

public class ChatColor {

    /**
     * Replaces the given character with Minecraft's colour character where a colour or format
     * code follows it.
     */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return textToTranslate.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9A-Fa-fK-Ok-oRr])", "\u00A7");
    }
}
