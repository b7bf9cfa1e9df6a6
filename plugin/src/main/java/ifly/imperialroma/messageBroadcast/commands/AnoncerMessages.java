/*
 * Handles the broadcaster command and its tab completion for senders holding the wildcard or
 * broadcaster.admin permission. The anoncerlist argument prints the keys of every announcer held
 * by the plugin instance. The form anoncer <key> start|stop finds an announcer by key, ignoring
 * case, switches it on or off, and replies with a prefixed config message. Tab completion mirrors
 * these forms: it offers the keys at the second argument and, at the third, only the action that
 * fits the announcer's current state.
 */
package ifly.imperialroma.messageBroadcast.commands;

import ifly.imperialroma.messageBroadcast.MessageBroadcast;
import ifly.imperialroma.messageBroadcast.annoncer.MessageAnnoncer;
import ifly.imperialroma.messageBroadcast.config.PluginConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabExecutor;

public class AnoncerMessages implements CommandExecutor, TabExecutor {
    /**
     * Read once when the executor is created, so the plugin instance must already hold its config
     * by then.
     */
    PluginConfig config = MessageBroadcast.getInstance().getPluginConfig();
    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String s, String[] args) {
        // The name check and the permission check must both pass; otherwise control skips to the
        // final return false.
        if (cmd.getName().equalsIgnoreCase("broadcaster") &&(cs.hasPermission("*") || cs.hasPermission("broadcaster.admin"))) {

            if (args.length == 1 && args[0].equalsIgnoreCase("anoncerlist")) {
                // Keys are joined in list order, so announcers daily and vote give "daily, vote".
                // An empty list sends an empty string.
                String anoncers = MessageBroadcast.getInstance().getAnnoncers().stream().map(MessageAnnoncer::getKey).collect(Collectors.joining(", "));

                cs.sendMessage(anoncers);



                return true;
            }

            // Needs exactly three arguments, such as anoncer daily stop.
            if (args.length == 3 && args[0].equalsIgnoreCase("anoncer")) {

                String anoncerkey = args[1];
                MessageAnnoncer annoncer = null;

                // Linear search that keeps the first key matching without regard to case, so if
                // keys repeat, only the first one can be reached here.
                for (MessageAnnoncer messageAnnoncer : MessageBroadcast.getInstance().getAnnoncers()) {

                    if (messageAnnoncer.getKey().equalsIgnoreCase(anoncerkey)) {
                        annoncer = messageAnnoncer;
                        break;
                    }
                }

                // An unknown key, or a third argument other than start or stop, falls through to
                // return false.
                if (annoncer != null) {

                    if (args[2].equalsIgnoreCase("stop")) {

                        // stop is called only while isEnable is true, and the reply is sent before
                        // it; otherwise only the already-off message is sent.
                        if (annoncer.isEnable()) {


                            cs.sendMessage(config.prefix("anoncer.stop"));

                            annoncer.stop();
                        } else {
                            cs.sendMessage(config.prefix("anoncer.error.stop"));
                        }
                        return true;


                    }

                    if (args[2].equalsIgnoreCase("start")) {

                        // start is called only while isEnable is false; otherwise only the
                        // already-on message is sent.
                        if (!annoncer.isEnable()) {

                            cs.sendMessage(config.prefix("anoncer.start"));
                            annoncer.start();
                        } else {
                            cs.sendMessage(config.prefix("anoncer.error.start"));
                        }
                        return true;


                    }
                }

            }



            // Reached for any other arguments, so the command is reported as unsuccessful.
            return false;

        }

        // Reached when the command name differs or the sender lacks both permissions.
        return false;
    }

    @Override
    public List<String> onTabComplete(CommandSender cs, Command cmd, String s, String[] args) {

        // Stays empty when nothing applies, so a sender without permission or an unknown key gets
        // no suggestions.
        List<String> strings = new ArrayList<>();

        if (cmd.getName().equalsIgnoreCase("broadcaster") &&(cs.hasPermission("*") || cs.hasPermission("broadcaster.admin"))) {
            if (args.length == 1) {
                strings.add("anoncer");
                strings.add("anoncerlist");
            }
            // The keys are not filtered by the partial text already typed; every key is offered.
            if (args.length == 2 && args[0].equalsIgnoreCase("anoncer")) {
                strings.addAll(MessageBroadcast.getInstance().getAnnoncers().stream().map(MessageAnnoncer::getKey).toList());

            }

            if (args.length == 3 && args[0].equalsIgnoreCase("anoncer")) {

                String anoncerkey = args[1];
                MessageAnnoncer annoncer = null;

                for (MessageAnnoncer messageAnnoncer : MessageBroadcast.getInstance().getAnnoncers()) {

                    if (messageAnnoncer.getKey().equalsIgnoreCase(anoncerkey)) {
                        annoncer = messageAnnoncer;
                        break;
                    }
                }

                // Offers exactly one action, stop for an enabled announcer and start for a
                // disabled one, which is the action onCommand accepts without an error.
                if (annoncer != null) {

                    if (annoncer.isEnable()) {
                        strings.add("stop");
                        return strings;
                    }

                    strings.add("start");

                }
            }



            return strings;

        }


        return strings;
    }
}
