/*
 * Holds a menu's items by slot and shows them in an inventory it creates with itself as holder.
 * open rewrites that inventory from the slot map before opening it, and clickInventory hands a
 * click in that inventory to the MenuSlot at the clicked slot. ListedGui fills the same map and
 * inventory before calling open.
 */
package com.galravia.gui;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

/**
 * An inventory menu: MenuSlots by slot number, shown to a player by open.
 */
public class Gui implements InventoryHolder {
    Map<Integer, MenuSlot> menuSlots = new HashMap<>();
    Inventory inventory;
    InventoryType inventoryType;
    Player owner;

    public Gui(String title, int size, InventoryType inventoryType) {
        inventory = Bukkit.createInventory(this, size, title);
        this.inventoryType = inventoryType;
    }

    public void setMenuSlot(int slot, MenuSlot menuSlot) {
        menuSlots.put(slot, menuSlot);
    }

    public MenuSlot getMenuSlot(int slot) {
        return menuSlots.get(slot);
    }

    public void open(Player player) {
        // Clearing first drops items of slots that are no longer in the map, such as the entries a
        // page change removed.
        inventory.clear();
        menuSlots.forEach((slot, menuSlot) -> inventory.setItem(slot, menuSlot.getGuiItem()));
        player.openInventory(inventory);
    }

    public void clickInventory(InventoryClickEvent event) {
        // Only this Gui's own inventory counts, compared by identity, so a click in any other
        // inventory is left alone.
        if (event.getClickedInventory() != inventory) return;
        MenuSlot menuSlot = getMenuSlot(event.getSlot());
        if (menuSlot != null) {
            menuSlot.click(event);
        } else if (inventoryType == InventoryType.GUI) {
            // Empty slots of a locked menu take nothing
            event.setCancelled(true);
        }
    }

    public Player getOwner() {
        return owner;
    }

    public void setOwner(Player owner) {
        this.owner = owner;
    }

    public InventoryType getInventoryType() {
        return inventoryType;
    }

    @Override
    public Inventory getInventory() {
        return inventory;
    }
}
