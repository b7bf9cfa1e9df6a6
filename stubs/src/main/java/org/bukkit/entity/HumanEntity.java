// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;

public abstract class HumanEntity implements InventoryHolder {
    private final String name;
    private final Inventory inventory;
    private InventoryView openInventory;

    protected HumanEntity(String name) {
        this.name = name;
        inventory = Bukkit.createInventory(this, 36, name);
    }
    public String getName() { return name; }
    public Inventory getInventory() { return inventory; }
    public InventoryView getOpenInventory() { return openInventory; }

    public InventoryView openInventory(Inventory top) {
        openInventory = new InventoryView(top, inventory, this);
        // A cancelled InventoryOpenEvent is ignored here; Bukkit then keeps the inventory closed
        // and returns null.
        Bukkit.getPluginManager().callEvent(new InventoryOpenEvent(openInventory));
        return openInventory;
    }
}
