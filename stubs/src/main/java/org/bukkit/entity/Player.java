// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

/** A player given "*" is an operator and has every permission. */
public class Player extends HumanEntity implements CommandSender {
    private final Set<String> permissions;

    public Player(String name, Set<String> permissions) {
        super(name);
        this.permissions = permissions;
    }
    public boolean isOp() { return permissions.contains("*"); }
    public boolean hasPermission(String permission) { return isOp() || permissions.contains(permission); }
    public void sendMessage(String message) { Bukkit.getServer().print(getName(), message); }
}
