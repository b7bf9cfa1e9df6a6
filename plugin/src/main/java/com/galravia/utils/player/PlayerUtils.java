/*
 * Sends one chat message to a player by passing it straight to Player.sendMessage.
 */
package com.galravia.utils.player;

import org.bukkit.entity.Player;

public class PlayerUtils {
    public static void sendMessage(Player player, String message){
        player.sendMessage(message);
    }
}
