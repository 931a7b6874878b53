package com.eldenia.treefix.config;

import com.eldenia.treefix.TreeFix;

import java.lang.reflect.Field;
import java.util.List;

public class Config {

    private TreeFix tf;

    // Each public field is read from the path of its name in config.yml, "__" standing for ".".
    public List<String> allowedWorlds;
    public List<String> treeTypes;
    public int removeRemainingLogsCount;
    public boolean replaceLogsWhenPlantingFails;
    public int replantDelay__min;
    public int replantDelay__max;

    public Config(TreeFix tf) {
        this.tf = tf;
    }

    /**
     * Writes the default config.yml when the data folder has none, then reads the file again.
     */
    public void load() {
        tf.saveDefaultConfig();
        tf.reloadConfig();
        try {
            for (Field field : getClass().getFields()) {
                field.set(this, tf.getConfig().get(field.getName().replace("__", ".")));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
