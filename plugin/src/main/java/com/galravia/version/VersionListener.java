/*
 * Reacts to player joins with one VersionChecker whose look-up already ran in its constructor, so
 * a join only compares stored strings.
 */
package com.galravia.version;

import com.galravia.Liba;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Tells an operator who joins about a newer version while dev.yml's version-notifier is on.
 */
public class VersionListener implements Listener {
    VersionChecker checker;

    public VersionListener(VersionChecker checker) {
        this.checker = checker;
    }

    @EventHandler
    public void join(PlayerJoinEvent e) {
        Player player = e.getPlayer();
        // hasNewVersion is false when the look-up was skipped, failed or found the running
        // version, so no message goes out in those cases.
        if (player.isOp() && Liba.getLiba().getConfig().getBool("version-notifier") && checker.hasNewVersion()) {
            player.sendMessage("[" + Liba.getPlugin().getName() + "] Version " + checker.getNewest() + " is available: " + checker.getSite());
        }
    }
}
