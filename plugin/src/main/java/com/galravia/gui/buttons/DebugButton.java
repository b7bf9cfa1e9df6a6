/*
 * Book menu slot whose click is only cancelled; any strings passed become its lore under the name
 * "Debug button".
 */
package com.galravia.gui.buttons;

import com.galravia.gui.MenuSlot;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class DebugButton extends MenuSlot {

    public DebugButton(String ...params) {
        super(new ItemStack(Material.BOOK), event -> {
            event.setCancelled(true);

        });
        ItemStack itemStack = getGuiItem();
        ItemMeta meta = itemStack.getItemMeta();
        // With no strings, or an item with no meta, the book keeps its default name and lore.
        if(params.length!=0&&meta!=null){
            meta.setDisplayName("Debug button");
            List<String> stringList = new ArrayList<>();
            // List.of rejects null elements, so a null string throws NullPointerException here.
            stringList.addAll(List.of(params));
            meta.setLore(stringList);
        }
        itemStack.setItemMeta(meta);
    }

}
