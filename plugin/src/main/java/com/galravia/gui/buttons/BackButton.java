/*
 * Menu slot whose click reopens the given Gui for the clicking player and cancels the click, so
 * the button item cannot be taken; the item is renamed to the given label.
 */
package com.galravia.gui.buttons;

import com.galravia.gui.Gui;
import com.galravia.gui.MenuSlot;
import com.galravia.utils.ItemUtil;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class BackButton extends MenuSlot {
    public BackButton(ItemStack guiItem, Gui gui,String button_name) {
        super(guiItem, event -> {
            gui.open((Player) event.getWhoClicked());
            event.setCancelled(true);
        });
        ItemUtil.rename(guiItem,button_name);
    }


}
