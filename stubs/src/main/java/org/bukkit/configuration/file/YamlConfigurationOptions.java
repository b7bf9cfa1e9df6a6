// Stand-in for the Bukkit server API.
package org.bukkit.configuration.file;

public class YamlConfigurationOptions {
    private final YamlConfiguration config;

    YamlConfigurationOptions(YamlConfiguration config) { this.config = config; }

    /** Copies every default that is not set into the configuration. */
    public YamlConfigurationOptions copyDefaults(boolean value) {
        if (value) config.defaults.forEach((path, v) -> { if (!config.isSet(path)) config.set(path, v); });
        return this;
    }
    public YamlConfigurationOptions header(String value) {
        config.header = value;
        return this;
    }
}
