/*
 * Pairs the item a Gui shows with the action run when that slot is clicked, plus a SlotType that
 * is GUI when the two-argument constructor is used.
 */
package com.galravia.gui;

import java.util.function.Consumer;

import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

/**
 * An item of a Gui and what a click on it does.
 */
public class MenuSlot {
    ItemStack guiItem;
    Consumer<InventoryClickEvent> action;
    SlotType slotType;

    public MenuSlot(ItemStack guiItem, Consumer<InventoryClickEvent> action) {
        this(guiItem, action, SlotType.GUI);
    }

    public MenuSlot(ItemStack guiItem, Consumer<InventoryClickEvent> action, SlotType slotType) {
        this.guiItem = guiItem;
        this.action = action;
        this.slotType = slotType;
    }

    public void click(InventoryClickEvent event) {
        // The action gets the raw event, so it decides for itself whether to cancel.
        action.accept(event);
    }

    public ItemStack getGuiItem() {
        return guiItem;
    }

    public SlotType getSlotType() {
        return slotType;
    }
}
