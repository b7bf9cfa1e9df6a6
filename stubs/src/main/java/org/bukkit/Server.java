// Stand-in for a Bukkit server and its API.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Logger;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.chat.ComponentSerializer;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.TickScheduler;

/**
 * Every message that a player or the console receives is printed as "name <- text".
 * main runs it in the working folder: the jars in ./plugins, 20 ticks a second, console lines from standard input.
 */
public class Server {
    private final File folder;
    private final PrintStream out;
    private final PluginManager pluginManager = new PluginManager();
    private final TickScheduler scheduler = new TickScheduler();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final CommandSender console = new CommandSender() {
        public void sendMessage(String message) { print("console", message); }
        public boolean hasPermission(String permission) { return true; }
        public String getName() { return "console"; }
    };

    public Server(File folder, PrintStream out) {
        this.folder = folder;
        this.out = out;
        Bukkit.setServer(this);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."), System.out);
        File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            server.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader()));
        }
        server.enable();
        new Timer(true).scheduleAtFixedRate(new TimerTask() {
            public void run() {
                synchronized (server) { server.tick(1); }
            }
        }, 50, 50);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) {
            synchronized (server) {
                try {
                    server.console(line);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
        synchronized (server) {
            server.plugins.forEach(p -> p.setEnabled(false));
        }
        System.exit(0);
    }

    /** Loads the plug-in whose plugin.yml the class loader holds, with the data folder plugins/<name>. */
    public Plugin load(ClassLoader loader) throws ReflectiveOperationException {
        PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(this, description, new File(folder, "plugins" + File.separator + description.getName()));
        description.getCommands().keySet().forEach(name -> commands.put(name.toLowerCase(), new PluginCommand(name)));
        plugins.add(plugin);
        pluginManager.addPlugin(plugin);
        return plugin;
    }
    public void enable() { plugins.forEach(p -> p.setEnabled(true)); }
    public void tick(int ticks) { for (int i = 0; i < ticks; i++) scheduler.tick(); }

    public Player join(String name, String... permissions) {
        Player player = new Player(name, Set.of(permissions));
        players.put(name, player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }
    /** A click on a raw slot of the player's open view; unless cancelled, the clicked item is picked up. */
    public InventoryClickEvent click(Player player, int rawSlot) {
        InventoryClickEvent event = new InventoryClickEvent(player.getOpenInventory(), rawSlot);
        pluginManager.callEvent(event);
        // Bukkit moves a picked-up item to the cursor; here it is only removed from the slot.
        if (!event.isCancelled()) event.getClickedInventory().setItem(event.getSlot(), null);
        return event;
    }
    /** A drag of the item over raw slots of the player's open view; unless cancelled, it lands in them. */
    public InventoryDragEvent drag(Player player, ItemStack item, Integer... rawSlots) {
        InventoryView view = player.getOpenInventory();
        InventoryDragEvent event = new InventoryDragEvent(view, item, Set.of(rawSlots));
        pluginManager.callEvent(event);
        if (!event.isCancelled()) for (int raw : rawSlots) view.getInventory(raw).setItem(view.convertSlot(raw), item);
        return event;
    }

    /** One console line: join, as, tab or a command. */
    public void console(String line) {
        String[] words = line.split(" ", -1);
        if (words[0].equals("join")) {
            join(words[1], Arrays.copyOfRange(words, 2, words.length));
        } else if (words[0].equals("as")) {
            dispatchCommand(players.get(words[1]), line.substring(words[0].length() + words[1].length() + 2));
        } else if (words[0].equals("tab")) {
            boolean as = words[1].equals("as");
            CommandSender sender = as ? players.get(words[2]) : console;
            String[] command = Arrays.copyOfRange(words, as ? 3 : 1, words.length);
            PluginCommand pluginCommand = getPluginCommand(command[0]);
            List<String> completions = pluginCommand != null && pluginCommand.getExecutor() instanceof TabCompleter completer
                    ? completer.onTabComplete(sender, pluginCommand, command[0], Arrays.copyOfRange(command, 1, command.length))
                    : List.of();
            out.println(sender.getName() + " tab: " + String.join(", ", completions));
        } else {
            dispatchCommand(console, line);
        }
    }
    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        if (words[0].equals("tellraw") && words.length > 2) {
            Player player = players.get(words[1]);
            // Only a plain player name is accepted as the target, unlike vanilla tellraw, which
            // also takes selectors. The JSON starts after "tellraw ", the name and one space.
            if (player != null) player.sendMessage(BaseComponent.toLegacyText(ComponentSerializer.parse(line.substring(words[1].length() + 9))));
            return player != null;
        }
        PluginCommand command = getPluginCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command");
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
    public void print(String name, String message) { out.println(name + " <- " + message); }

    public int broadcastMessage(String message) {
        // Every player receives the message with no permission check, unlike Bukkit, which sends
        // only to holders of bukkit.broadcast.user.
        players.values().forEach(p -> p.sendMessage(message));
        console.sendMessage(message);
        return players.size();
    }
    /**
     * Only exact names, lowercased, are found here; Bukkit's command map also resolves aliases and
     * plugin-prefixed names.
     */
    public PluginCommand getPluginCommand(String name) { return commands.get(name.toLowerCase()); }
    public Collection<Player> getOnlinePlayers() { return players.values(); }
    public PluginManager getPluginManager() { return pluginManager; }
    public TickScheduler getScheduler() { return scheduler; }
    public CommandSender getConsoleSender() { return console; }
    public Logger getLogger() { return Logger.getLogger("Minecraft"); }
}
