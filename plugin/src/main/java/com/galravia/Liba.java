/*
 * Binds a shared helper to a host plugin and sets up the services that plugin uses. The
 * constructor stores the plugin and itself in static fields, builds a dev.yml settings file with
 * three defaults, applies its debug flag and registers the inventory listener. Code elsewhere
 * reaches the plugin through getPlugin, so a Liba must be constructed before any of it runs.
 * registerVersionChecker and registerMetrica attach optional services and are meant to be called
 * afterwards.
 */
package com.galravia;

import com.galravia.gui.listeners.InventoryListener;
import com.galravia.utils.Debug;
import com.galravia.utils.file.FileChecker;
import com.galravia.version.VersionChecker;
import com.galravia.version.VersionListener;

import java.io.File;

import org.bstats.bukkit.Metrics;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Liba {
    /**
     * Static, so every caller shares the plugin passed to the most recent constructor.
     */
    private static Plugin plugin;
    private static Liba liba;
    FileChecker config;
    public Liba(Plugin plugin) {
        // Each construction replaces the shared instance returned by getLiba.
        liba = this;
        setPlugin(plugin);
        // The anonymous subclass lists each setting with its default and description in needle;
        // checkStorage runs right after, before getBool reads the debug flag.
        config = new FileChecker(
                plugin.getDataFolder() + File.separator+
                "dev.yml"){
            @Override
            public void needle() {
                addParam("version-notifier",true,"If enabled, you will be notified when new versions are available");
                addParam("debug",false,"Need for testing plugin, do not use on production ");
                addParam("version-url","","Where the newest version is looked up; the plug-in id is appended; empty turns the look-up off");
            }
        };
        config.checkStorage();
        Debug.setDebug(config.getBool("debug"));
        getPlugin().getServer().getPluginManager().registerEvents(new InventoryListener(),plugin);
    }
    public static Plugin getPlugin() {
        return plugin;
    }

    public static void setPlugin(Plugin plugin) {
        Liba.plugin = plugin;
    }

    public static Liba getLiba() {
        return liba;
    }

    /**
     * The checker is returned so the caller can keep it; the listener wraps the same object.
     */
    public VersionChecker registerVersionChecker(int id, String site){
        VersionChecker checker = new VersionChecker(id,site);
        plugin.getServer().getPluginManager().registerEvents(new VersionListener(checker),plugin);
        return checker;
    }
    public Metrics registerMetrica(int serverid){
        // The stored plugin must be a JavaPlugin, or this cast throws ClassCastException.
        return new Metrics((JavaPlugin) plugin,serverid);
    }
    public FileChecker getConfig() {
        return config;
    }
}
