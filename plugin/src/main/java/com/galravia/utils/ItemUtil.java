/*
 * Helpers that set an item's display name and lore through its ItemMeta, changing the passed stack
 * in place and returning that same stack.
 */
package com.galravia.utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemUtil {
    public static ItemStack create(ItemStack itemStack, String title){
        ItemMeta meta = itemStack.getItemMeta();
        if(meta != null){
            meta.setDisplayName(title);
        }
        itemStack.setItemMeta(meta);
        return itemStack;
    }
    public static ItemStack create(ItemStack itemStack, String title, String ...lore){
        ItemStack item = create(itemStack,title);
        // Meta is read again after create has stored the renamed meta, so the new name survives
        // when lore is written.
        ItemMeta meta = itemStack.getItemMeta();
        if(meta != null){
            List<String> stringList = new ArrayList<>();
            // Replaces any existing lore; an empty lore array leaves an empty list.
            stringList.addAll(List.of(lore));
            meta.setLore(stringList);
        }
        item.setItemMeta(meta);
        return item;
    }
    public static ItemStack rename(ItemStack itemStack, String name){
        ItemMeta meta = itemStack.getItemMeta();
        if(meta != null){
            meta.setDisplayName(name);
        }
        itemStack.setItemMeta(meta);
        return itemStack;
    }
    public static ItemStack addLore(ItemStack itemStack, String ...lore){
        ItemMeta meta = itemStack.getItemMeta();
        // With no lore arguments nothing changes; existing lines stay ahead of new ones, e.g. lore
        // [a] plus b gives [a, b].
        if(meta != null && lore.length > 0){
            List<String> stringList = new ArrayList<>();
            if(meta.getLore() != null) stringList.addAll(meta.getLore());
            stringList.addAll(List.of(lore));
            meta.setLore(stringList);
        }
        itemStack.setItemMeta(meta);
        return itemStack;
    }
}
