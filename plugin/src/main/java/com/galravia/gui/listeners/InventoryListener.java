/*
 * Routes inventory events to inventories whose holder is a Gui. Clicks are passed on to the Gui's
 * own clickInventory, the first player to open a Gui becomes its owner, and drags that touch the
 * Gui's top-inventory slots are cancelled unless those slots are marked non-GUI. The Gui's holder
 * check is done on the top inventory of the view, so it applies while the menu is open whichever
 * half is clicked.
 */
package com.galravia.gui.listeners;

import com.galravia.gui.Gui;
import com.galravia.gui.InventoryType;
import com.galravia.gui.SlotType;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.inventory.InventoryMoveItemEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

public class InventoryListener implements Listener {
    @EventHandler
    public void inventoryClick(InventoryClickEvent e) {
        Inventory clickedInventory = e.getClickedInventory();
        // Clicks outside any inventory give a null clicked inventory and are ignored.
        if (clickedInventory==null) return;
        // Testing the top inventory means clicks in the player's own lower inventory are also
        // forwarded while a Gui is open.
        if(e.getView().getTopInventory().getHolder() instanceof Gui) {
            Gui holder = (Gui) e.getView().getTopInventory().getHolder();
            holder.clickInventory(e);
        }
    }
    public void move(InventoryMoveItemEvent e){

    }
    @EventHandler
    public void openInventory(InventoryOpenEvent e){
        Inventory inventory = e.getInventory();
        InventoryHolder holder = inventory.getHolder();
        if(holder instanceof Gui){
            Gui gui = (Gui) holder;
            // Only the first opener is recorded; later viewers do not replace the owner.
            if(gui.getOwner()==null){
                gui.setOwner((Player) e.getPlayer());
            }
        }
    }
    @EventHandler
    public void inventoryDrag(InventoryDragEvent event){
        InventoryHolder holder = event.getView().getTopInventory().getHolder();
        if(!(holder instanceof Gui)){
            return;
        }
        Gui gui = (Gui) holder;
        // Gui menus of type INVENTORY allow drags freely.
        if(gui.getInventoryType().equals(InventoryType.INVENTORY)){
            return;
        }
        if(event.getWhoClicked().getInventory()==event.getInventory()){
            return;
        }
        // Cancel the drag as soon as it touches a GUI slot of the top inventory
        for (Integer slot : event.getRawSlots()) {
            // Raw slots below the top inventory's size belong to it; in a 27-slot menu, raw slots
            // 0 to 26 are the menu and 27 upward are the player's inventory.
            if (slot < event.getView().getTopInventory().getSize()) {
                ItemStack current = event.getInventory().getItem(slot);
                // Slots holding a menu slot of a non-GUI type may receive items, so they are
                // skipped; empty slots and GUI slots cancel the whole drag.
                if(gui.getMenuSlot(slot)!=null&&!gui.getMenuSlot(slot).getSlotType().equals(SlotType.GUI)){
                    continue;
                }
                if (event.getOldCursor().isSimilar(current)) {
                    event.setCancelled(true);
                    break;
                }else {
                    event.setCancelled(true);
                    break;
                }
            }
        }
    }
}
