/*
 * Looks up another server plugin by name, optionally after checking that a class can be loaded,
 * and records whether it was found. func then runs a task only when that look-up succeeded, so
 * callers can guard code that needs the other plugin.
 */
package com.galravia.inject;

import com.galravia.Liba;

import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class InjectPlugin {
    boolean isInjected;
    Plugin plugin;
    /**
     * When className is given, that class must load or the plugin stays uninjected; null skips the
     * check.
     */
    public InjectPlugin(String pluginName, String className) {
        try {
            if(className!=null) {
                Class.forName(className);
            }
            // Liba must already be constructed, since its static plugin supplies the plugin
            // manager.
            Plugin pl = Liba.getPlugin().getServer().getPluginManager().getPlugin(pluginName);
            // A missing plugin leaves isInjected false and plugin null without logging.
            if (pl!= null) {
                plugin = pl;
                Bukkit.getLogger().log(Level.INFO,"[" + Liba.getPlugin().getName() + "]" + " Plugin " + pluginName + " injected");
                isInjected = true;
            }
        } catch (ClassNotFoundException e) {
        }
    }
    public boolean isInjected(){
        return isInjected;
    }
    /**
     * Does nothing when the plugin was not found or the class check failed.
     */
    public void func(Runnable runnable){
        if(isInjected){
            runnable.run();
        }
    }
    public Plugin getPlugin() {
        return plugin;
    }
}
