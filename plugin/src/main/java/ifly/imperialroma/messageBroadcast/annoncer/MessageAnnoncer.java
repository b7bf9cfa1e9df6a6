/*
 * Holds one named group of messages with its cooldown, permission and order, and broadcasts them.
 * start schedules Run on the server thread every cooldown seconds; each Run picks one message
 * through getMessage and sends it to every online player allowed by the permission, and stop
 * cancels the task. sendMessage sends JSON messages as a console tellraw command and TEXT messages
 * as colour-translated chat, adding the configured prefix to either when it is enabled.
 */
package ifly.imperialroma.messageBroadcast.annoncer;

import com.galravia.utils.player.PlayerUtils;

import ifly.imperialroma.messageBroadcast.MessageBroadcast;
import ifly.imperialroma.messageBroadcast.config.PluginConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class MessageAnnoncer{
    List<Message> messages = new ArrayList<>();
    String key;
    /**
     * In seconds; start turns it into ticks at 20 per second, so 60 gives 1200 ticks.
     */
    int cooldown = 60;
    String permission = "";
    int task;
    boolean enable;
    MessageSequence messageSequence = MessageSequence.CONSISTANLY;
    /**
     * Index of the next message to send in CONSISTANLY order.
     */
    int i = 0;
    /**
     * Read when the object is created, so MessageBroadcast must already have its instance and
     * config.
     */
    PluginConfig config = MessageBroadcast.getInstance().getPluginConfig();
    public void sendMessage(Player player,Message message){
        if (message.getMessegeType().equals(MessageType.JSON)) {
            // Both prefix and message must be JSON arrays: the prefix loses its closing bracket
            // and the message its opening one, so [{"text":"A"}] and [{"text":"b"}] become
            // [{"text":"A"},{"text":"b"}].
            if(config.getBool("plugin.prefix.enable")){
                // Join the prefix JSON and the message JSON into one tellraw argument
                String tosendmessage = "tellraw "+ player.getName() + " " +config.getString("plugin.prefix.json").substring(0,config.getString("plugin.prefix.json").length()-1)+","+
                        message.getMessage().substring(1);
                Bukkit.dispatchCommand(Bukkit.getConsoleSender(),tosendmessage);
            }else {
                String tosendmessage = "tellraw "+ player.getName() + " " + message.getMessage();
                Bukkit.dispatchCommand(Bukkit.getConsoleSender(),tosendmessage);
            }
        }else if(message.getMessegeType().equals(MessageType.TEXT)){
            // Colour codes are translated after the prefix is joined, so & codes in the prefix
            // work too.
            String tosendmessage = ChatColor.translateAlternateColorCodes('&',
                    config.getBool("plugin.prefix.enable")?
                            config.getString("plugin.prefix.text")+message.getMessage()
                            :message.getMessage()
                    );
            PlayerUtils.sendMessage(player,tosendmessage);
        }
    }
    public void Run(){
        Message message = getMessage();
        // One message is chosen before the loop, so every player gets the same message in a run.
        Bukkit.getOnlinePlayers().forEach(p->{
            // An empty permission sends to everyone.
            if(permission.isEmpty()||p.hasPermission(permission)){
                sendMessage(p,message);
            }
        });
    }
    Message getMessage(){
        switch (messageSequence){
            case RANDOM:
                // An empty message list makes nextInt throw IllegalArgumentException; the list
                // must not be empty.
                int rand = new Random().nextInt(getMessages().size());
                return messages.get(rand);
            case CONSISTANLY:
                Message message = messages.get(i);
                // With three messages i runs 0, 1, 2 and resets to 0 after index 2 is returned.
                if(i+1>=messages.size()){
                    i=0;
                }else {
                    i++;
                }
                return message;
        }
        throw new RuntimeException("Not found ");
    }
    public void start(){
        setEnable(true);
        // A delay of 0 sends the first message at once; the task id is kept so stop can cancel it.
        task = Bukkit.getScheduler().scheduleSyncRepeatingTask(MessageBroadcast.getInstance(),this::Run,0, (long) cooldown *20);
    }
    public void stop(){
        Bukkit.getScheduler().cancelTask(task);
        // -1 marks that no task is scheduled.
        task=-1;
        setEnable(false);
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public MessageSequence getMessageSequence() {
        return messageSequence;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    public int getCooldown() {
        return cooldown;
    }

    public void setCooldown(int cooldown) {
        this.cooldown = cooldown;
    }

    public void setMessageSequence(MessageSequence messageSequence) {
        this.messageSequence = messageSequence;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    @Override
    public String toString() {
        return "MessageAnnoncer{" +
                "messages=" + messages +
                ", key='" + key + '\'' +
                ", cooldown=" + cooldown +
                ", permission='" + permission + '\'' +
                ", task=" + task +
                ", enable=" + enable +
                ", messageSequence=" + messageSequence +
                ", i=" + i +
                '}';
    }
}
