package com.galravia.gui;

import com.galravia.gui.buttons.NextButton;
import com.galravia.gui.buttons.PreviusButton;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * A paged list of MenuSlots: each page fills all rows but the bottom one, which holds the
 * previous and next page buttons in its first and last slot.
 */
public class ListedGui extends Gui {
    List<MenuSlot> list = new ArrayList<>();
    int page = 0;
    MenuSlot previusButton = new PreviusButton(new ItemStack(Material.ARROW), this);
    MenuSlot nextButton = new NextButton(new ItemStack(Material.ARROW), this);

    public ListedGui(String title, int size, InventoryType inventoryType) {
        super(title, size, inventoryType);
    }

    public void addMenuSlot(MenuSlot menuSlot) {
        list.add(menuSlot);
    }

    int perPage() {
        return inventory.getSize() - 9;
    }

    public void nextPage() {
        if ((page + 1) * perPage() < list.size()) page++;
    }

    public void previusPage() {
        if (page > 0) page--;
    }

    @Override
    public void open(Player player) {
        menuSlots.clear();
        for (int i = 0; i < perPage() && page * perPage() + i < list.size(); i++) {
            setMenuSlot(i, list.get(page * perPage() + i));
        }
        setMenuSlot(perPage(), previusButton);
        setMenuSlot(inventory.getSize() - 1, nextButton);
        super.open(player);
    }
}
