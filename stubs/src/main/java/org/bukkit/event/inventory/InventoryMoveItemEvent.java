// Stand-in for the Bukkit server API.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;

public class InventoryMoveItemEvent extends Event {
}
