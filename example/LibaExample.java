/*
 * Loads and enables the plug-in on a stub Server in a temporary folder, joins one player and opens
 * a two-page ListedGui for him. Each step then clicks or drags through the server, and show prints
 * what the player's open view holds afterwards. Last, InjectPlugin is asked about one present and
 * one absent plug-in name.
 */
import com.galravia.gui.Gui;
import com.galravia.gui.InventoryType;
import com.galravia.gui.ListedGui;
import com.galravia.gui.MenuSlot;
import com.galravia.gui.buttons.BackButton;
import com.galravia.gui.buttons.DebugButton;
import com.galravia.inject.InjectPlugin;
import com.galravia.utils.ItemUtil;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** Liba's menus and plug-in look-up in the stand-in server, with the plug-in enabled. */
public class LibaExample {
    static Player bob;

    /**
     * The cast to Gui means show only works while a Gui's inventory is the open top inventory.
     */
    static void show(String step, Object cancelled) {
        Inventory top = bob.getOpenInventory().getTopInventory();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < top.getSize(); i++) {
            ItemStack item = top.getItem(i);
            if (item != null) names.add(i + ":" + item.getItemMeta().getDisplayName() + (item.getItemMeta().getLore() == null ? "" : item.getItemMeta().getLore()));
        }
        System.out.println(step + " -> '" + bob.getOpenInventory().getTitle() + "', owner " + ((Gui) top.getHolder()).getOwner().getName()
                + ", cancelled " + cancelled + "\n   " + names);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(Files.createTempDirectory("liba").toFile(), System.out);
        server.load(LibaExample.class.getClassLoader());
        server.enable();
        bob = server.join("bob");
        Gui second = new Gui("Second menu", 9, InventoryType.GUI);
        // 18 slots leave 9 per page, so the 12 entries below fill page 0 with indices 0 to 8 and
        // page 1 with indices 9 to 11; Previous sits at slot 9 and Next at slot 17.
        ListedGui list = new ListedGui("Item list", 18, InventoryType.GUI);
        list.addMenuSlot(new BackButton(new ItemStack(Material.PAPER), second, "Back"));
        list.addMenuSlot(new DebugButton("online: 1", "debug: off"));
        for (int i = 1; i <= 10; i++) list.addMenuSlot(new MenuSlot(ItemUtil.create(new ItemStack(Material.PAPER), "Item " + i), e -> { }));
        list.open(bob);
        show("open", "-");
        // Page 1 starts with index 9, so slot 0 then shows Item 8.
        show("click Next (17)", server.click(bob, 17).isCancelled());
        show("click Previous (9)", server.click(bob, 9).isCancelled());
        show("click Item 1 (2)", server.click(bob, 2).isCancelled());
        show("drag onto menu slot 3", server.drag(bob, new ItemStack(Material.BOOK), 3).isCancelled());
        // Raw slot 20 lies past the 18 menu slots, in the player's own inventory.
        show("drag onto own inventory (20)", server.drag(bob, new ItemStack(Material.BOOK), 20).isCancelled());
        show("click Back (0)", server.click(bob, 0).isCancelled());
        System.out.println("MessageBroadcast found: " + new InjectPlugin("MessageBroadcast", null).isInjected());
        System.out.println("Absent found: " + new InjectPlugin("Absent", null).isInjected());
    }
}
