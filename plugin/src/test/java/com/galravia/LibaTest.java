/*
 * Drives Liba's paged menu and plug-in look-up through a stub Server in one test, checking page
 * turns, which clicks and drags get cancelled, and the Back button.
 */
package com.galravia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galravia.gui.Gui;
import com.galravia.gui.InventoryType;
import com.galravia.gui.ListedGui;
import com.galravia.gui.MenuSlot;
import com.galravia.gui.SlotType;
import com.galravia.gui.buttons.BackButton;
import com.galravia.gui.buttons.DebugButton;
import com.galravia.inject.InjectPlugin;
import com.galravia.utils.ItemUtil;

import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LibaTest {
    @TempDir
    Path dir;

    /**
     * Gives the name of the item in a top-inventory slot of the player's open view, or null when
     * that slot is empty.
     */
    static String name(Player player, int slot) {
        ItemStack item = player.getOpenInventory().getTopInventory().getItem(slot);
        return item == null ? null : item.getItemMeta().getDisplayName();
    }

    @Test
    void menusAndPluginLookUp() throws Exception {
        Server server = new Server(dir.toFile(), new PrintStream(OutputStream.nullOutputStream()));
        server.load(getClass().getClassLoader());
        server.enable();
        Player bob = server.join("bob");
        Gui other = new Gui("Other", 9, InventoryType.GUI);
        ListedGui list = new ListedGui("List", 18, InventoryType.GUI);
        list.addMenuSlot(new BackButton(new ItemStack(Material.PAPER), other, "Back"));
        list.addMenuSlot(new DebugButton("a", "b"));
        list.addMenuSlot(new MenuSlot(new ItemStack(Material.PAPER), e -> { }, SlotType.INVENTORY));
        // With the three entries above, this makes 11; at 9 per page, page 0 holds indices 0 to 8
        // and page 1 holds indices 9 and 10.
        for (int i = 3; i < 11; i++) list.addMenuSlot(new MenuSlot(ItemUtil.create(new ItemStack(Material.PAPER), "item" + i), e -> { }));

        list.open(bob);
        assertSame(bob, list.getOwner());
        assertEquals(List.of("a", "b"), list.getInventory().getItem(1).getItemMeta().getLore());
        assertTrue(server.click(bob, 17).isCancelled());
        assertEquals("item9", name(bob, 0));
        // A second Next stays on page 1, because (1 + 1) * 9 = 18 is not below 11.
        server.click(bob, 17);
        assertEquals("item9", name(bob, 0));
        server.click(bob, 9);
        server.click(bob, 9);
        assertEquals("Back", name(bob, 0));
        // Slot 12 is an empty slot in page 0's bottom row, so the locked menu cancels the click.
        assertTrue(server.click(bob, 12).isCancelled());
        // item3's action does nothing, so the click goes through and the server removes the item
        // from the slot.
        assertFalse(server.click(bob, 3).isCancelled());
        assertEquals(null, name(bob, 3));

        // Slot 4 holds a GUI-type entry and refuses the drop; slot 2 holds the INVENTORY-type
        // entry, and raw slot 20 is in the player's own inventory, so both of those take the item.
        assertTrue(server.drag(bob, new ItemStack(Material.BOOK), 4).isCancelled());
        assertFalse(server.drag(bob, new ItemStack(Material.BOOK), 2).isCancelled());
        assertFalse(server.drag(bob, new ItemStack(Material.BOOK), 20).isCancelled());

        assertTrue(server.click(bob, 0).isCancelled());
        assertEquals("Back", list.getInventory().getItem(0).getItemMeta().getDisplayName());
        assertEquals("Other", bob.getOpenInventory().getTitle());

        assertTrue(new InjectPlugin("MessageBroadcast", "com.galravia.Liba").isInjected());
        assertFalse(new InjectPlugin("Absent", null).isInjected());
        assertFalse(new InjectPlugin("MessageBroadcast", "no.such.Type").isInjected());
    }
}
