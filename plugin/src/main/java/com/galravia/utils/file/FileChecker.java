package com.galravia.utils.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * A settings file whose keys and defaults a subclass names in needle(). checkStorage keeps the
 * values already in the file and writes in only the keys that are missing.
 */
public abstract class FileChecker {
    File file;
    YamlConfiguration config;
    boolean changed;

    public FileChecker(String path) {
        file = new File(path);
    }

    public abstract void needle();

    public void addParam(String key, Object value) {
        addParam(key, value, null);
    }

    public void addParam(String key, Object value, String comment) {
        if (!config.isSet(key)) {
            config.set(key, value);
            changed = true;
        }
        if (comment != null) {
            config.setComments(key, List.of(comment));
        }
    }

    public void checkStorage() {
        config = YamlConfiguration.loadConfiguration(file);
        changed = !file.exists();
        needle();
        if (changed) {
            try {
                config.save(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public boolean getBool(String key) {
        return config.getBoolean(key);
    }

    public String getString(String key) {
        return config.getString(key);
    }
}
