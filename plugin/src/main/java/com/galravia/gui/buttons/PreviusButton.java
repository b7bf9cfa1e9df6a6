/*
 * Menu slot that moves the ListedGui one page back and reopens it for the clicker so the new page
 * is drawn, cancelling the click; the item is renamed to a gold "Previous page" label.
 */
package com.galravia.gui.buttons;

import com.galravia.gui.ListedGui;
import com.galravia.gui.MenuSlot;
import com.galravia.utils.ItemUtil;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PreviusButton extends MenuSlot {

    public PreviusButton(ItemStack guiItem, ListedGui listedGui) {
        super(guiItem, e->{
            listedGui.previusPage();
            listedGui.open((Player) e.getWhoClicked());
            e.setCancelled(true);
        });
        ItemUtil.rename(guiItem,"§6Previous page");
    }


}
