/*
 * Builds the announcer list from messages.yml in the plugin data folder, first copying the bundled
 * default there if the file is absent. load walks each child of the anoncers section and assembles
 * its messages from the nested messages section. It fills a new MessageAnnoncer through setters
 * and starts it right away when its enable flag is set.
 */
package ifly.imperialroma.messageBroadcast.config;

import ifly.imperialroma.messageBroadcast.MessageBroadcast;
import ifly.imperialroma.messageBroadcast.annoncer.Message;
import ifly.imperialroma.messageBroadcast.annoncer.MessageAnnoncer;
import ifly.imperialroma.messageBroadcast.annoncer.MessageSequence;
import ifly.imperialroma.messageBroadcast.annoncer.MessageType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;

public class AnoncerStorage {
    File file = new File(MessageBroadcast.getInstance().getDataFolder() + File.separator + "messages.yml");

    YamlConfiguration config;

    public AnoncerStorage () {
        // With false, saveResource does not overwrite, so edits to messages.yml are kept. The file
        // is parsed only here, so later edits need a new AnoncerStorage.
        if (!file.exists()) MessageBroadcast.getInstance().saveResource("messages.yml", false);
        config = YamlConfiguration.loadConfiguration(file);
    }

    public List<MessageAnnoncer> load() {
        // The anoncers section must exist, because getConfigurationSection returns null when it is
        // missing.
        ConfigurationSection mainsection = config.getConfigurationSection("anoncers");

        List<MessageAnnoncer> messageAnnoncers = new ArrayList<>();

        for (String anoncerkey : mainsection.getKeys(false)) {

            List<Message> messages = new ArrayList<>();

            ConfigurationSection anoncerSection = mainsection.getConfigurationSection(anoncerkey);

           // Missing keys fall back to Bukkit defaults: cooldown 0, permissions null, enable
           // false.
           int cooldown = anoncerSection.getInt("cooldown");
           String permissions = anoncerSection.getString("permissions");
           boolean anoncerenable = anoncerSection.getBoolean("enable");
           // The value is upper-cased before valueOf, so its case in the file does not matter. An
           // unmatched name makes valueOf throw, and a missing one causes a NullPointerException.
           MessageSequence sequence = MessageSequence.valueOf(anoncerSection.getString("sequence").toUpperCase());


           ConfigurationSection messageSection = anoncerSection.getConfigurationSection("messages");

            for (String messageKey : messageSection.getKeys(false)) {

                ConfigurationSection messagesec = messageSection.getConfigurationSection(messageKey);

                MessageType type = MessageType.valueOf(messagesec.getString("type").toUpperCase());

                String message = "";

                // A message is either one string or a list of lines. A list is joined with a
                // newline after each line, so the list [a, b] gives "a\nb\n".
                if (messagesec.isString("message")) {
                    message = messagesec.getString("message");
                } else if (messagesec.isList("message")) {
                    for (Object string : messagesec.getList("message")) {

                        message += (String) string + "\n";
                    }
                }

                messages.add(new Message(type, message));

            }

            MessageAnnoncer annoncer = new MessageAnnoncer();

            annoncer.setKey(anoncerkey);
            annoncer.setEnable(anoncerenable);
            annoncer.setMessages(messages);
            annoncer.setMessageSequence(sequence);
            annoncer.setCooldown(cooldown);
            annoncer.setPermission(permissions);
            messageAnnoncers.add(annoncer);
            // Started after all the setters so it runs with its full settings. Disabled announcers
            // stay in the list but are not started.
            if (anoncerenable) annoncer.start();


        }

        return messageAnnoncers;
    }
}
