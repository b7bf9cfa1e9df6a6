/*
 * Declares the plugin's default settings and reply texts and builds prefixed replies from them.
 * needle registers each key with its default through addParam. prefix puts the plugin.prefix.text
 * value in front of a looked-up message when plugin.prefix.enable is true.
 */
package ifly.imperialroma.messageBroadcast.config;

import com.galravia.utils.file.FileChecker;

public class PluginConfig extends FileChecker {
    public PluginConfig(String filedir) {
        super(filedir);
    }

    @Override
    public void needle() {
        addParam("plugin.prefix.enable",true);
        addParam("plugin.prefix.text","&1[&aBroadcaster&1] ");
        addParam("plugin.prefix.json","[{\"text\":\"[\",\"color\":\"dark_blue\"},{\"text\":\"Broadcaster\",\"color\":\"green\"},{\"text\":\"] \",\"color\":\"dark_blue\"}]");

        addParam("anoncer.start","&aYou have successfully enabled the announcer");
        addParam("anoncer.stop","&aYou have successfully shut down the announcer");
        addParam("anoncer.error.start","&cThe announcer is already on");
        addParam("anoncer.error.stop","&cThe announcer is already off");

        addParam("anoncer.norights","&cYou have no rights");

    }

    /**
     * With the defaults, prefix("anoncer.start") returns "&1[&aBroadcaster&1] " followed by "&aYou
     * have successfully enabled the announcer".
     */
    public String prefix(String key) {
        if (getBool("plugin.prefix.enable")) {
            return getString("plugin.prefix.text") + getString(key);
        }

        return getString(key);
    }
}
