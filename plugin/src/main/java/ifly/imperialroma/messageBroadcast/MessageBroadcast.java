/*
 * Server plugin that loads announcer groups from storage and keeps them in a list for the
 * broadcaster command. onEnable sets the static instance and the config before anything else,
 * because each announcer reads the config through getInstance().getPluginConfig() when it is
 * created. It then builds a Liba, whose static plugin other helpers depend on, and registers
 * metrics, version checks and the command executor.
 */
package ifly.imperialroma.messageBroadcast;

import com.galravia.Liba;
import com.galravia.utils.Debug;

import ifly.imperialroma.messageBroadcast.annoncer.MessageAnnoncer;
import ifly.imperialroma.messageBroadcast.commands.AnoncerMessages;
import ifly.imperialroma.messageBroadcast.config.AnoncerStorage;
import ifly.imperialroma.messageBroadcast.config.PluginConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public final class MessageBroadcast extends JavaPlugin {
    private static MessageBroadcast instance;
    List<MessageAnnoncer> annoncers = new ArrayList<>();
    AnoncerStorage storage;
    PluginConfig config;
    @Override
    public void onEnable() {
        instance = this;
        config = new PluginConfig(getDataFolder() + File.separator + "config.yml");
        Liba liba = new Liba(this);
        config.checkStorage();
        // Overrides the debug flag the Liba constructor took from dev.yml, so debug output stays
        // off.
        Debug.setDebug(false);
        storage = new AnoncerStorage();
        // Replaces the empty list created at field initialisation with the stored announcers.
        annoncers = storage.load();
        liba.registerMetrica(24391);
        liba.registerVersionChecker(8,"https://www.curseforge.com/minecraft/bukkit-plugins/messagebroadcaster");
        getServer().getPluginCommand("broadcaster").setExecutor(new AnoncerMessages());
    }

    @Override
    public void onDisable() {
    }
    public static MessageBroadcast getInstance() {
        return instance;
    }
    public PluginConfig getPluginConfig(){
        return config;
    }

    public List<MessageAnnoncer> getAnnoncers() {
        return annoncers;
    }
}
