package com.galravia.version;

import com.galravia.Liba;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Reads the newest published version, as plain text, from dev.yml's version-url followed by the
 * plug-in id; an empty version-url skips the look-up.
 */
public class VersionChecker {
    int id;
    String site;
    String newest;

    public VersionChecker(int id, String site) {
        this.id = id;
        this.site = site;
        String url = Liba.getLiba().getConfig().getString("version-url");
        if (url == null || url.isEmpty()) return;
        try (InputStream in = new URL(url + id).openStream()) {
            newest = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            Liba.getPlugin().getLogger().warning("Could not look up the newest version: " + e);
        }
    }

    public boolean hasNewVersion() {
        return newest != null && !newest.equals(Liba.getPlugin().getDescription().getVersion());
    }

    public String getNewest() {
        return newest;
    }

    public String getSite() {
        return site;
    }
}
