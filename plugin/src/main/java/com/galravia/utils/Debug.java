/*
 * Gates prefixed debug messages behind one static flag, sending them to the server log or
 * broadcasting them to chat.
 */
package com.galravia.utils;

import org.bukkit.Bukkit;

public class Debug {
    static String prefix = "Debug ";
    /**
     * Starts enabled, so messages go out until setDebug(false) is called.
     */
    static boolean debug=true;
    public static void Log(String message){
        if(Debug.isDebug()){
            Bukkit.getLogger().info(prefix+message);
        }

    }
    public static void LogChat(String message){
        if(Debug.isDebug()){
            Bukkit.broadcastMessage(prefix+message);
        }

    }
    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean debug) {
        Debug.debug = debug;
    }
}
