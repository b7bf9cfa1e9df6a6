/*
 * Menu slot that moves the ListedGui one page forward and reopens it for the clicker so the new
 * page is drawn, cancelling the click; the item is renamed to a gold "Next page" label.
 */
package com.galravia.gui.buttons;

import com.galravia.gui.ListedGui;
import com.galravia.gui.MenuSlot;
import com.galravia.utils.ItemUtil;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class NextButton extends MenuSlot {
    public NextButton(ItemStack guiItem,ListedGui listedGui) {
        super(guiItem, e->{
            listedGui.nextPage();
            listedGui.open((Player) e.getWhoClicked());
            e.setCancelled(true);
        });
        ItemUtil.rename(guiItem,"§6Next page");
    }
}
