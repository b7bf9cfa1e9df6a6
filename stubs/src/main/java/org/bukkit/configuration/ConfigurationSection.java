// Stand-in for the Bukkit server API.
package org.bukkit.configuration;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Values under dotted paths ("a.b.c") of nested maps, as snakeyaml loads them. */
public class ConfigurationSection {
    protected final Map<String, Object> map;
    protected final Map<String, List<String>> comments = new HashMap<>();

    protected ConfigurationSection(Map<String, Object> map) { this.map = map; }

    protected static Map<String, Object> strings(Map<?, ?> raw) {
        Map<String, Object> map = new LinkedHashMap<>();
        raw.forEach((k, v) -> map.put(String.valueOf(k), v instanceof Map<?, ?> m ? strings(m) : v));
        return map;
    }
    public Object get(String path) {
        Object value = map;
        for (String key : path.split("\\.")) value = value instanceof Map<?, ?> m ? m.get(key) : null;
        return value;
    }
    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        Map<String, Object> section = map;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            section = (Map<String, Object>) section.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
        }
        section.put(keys[keys.length - 1], value);
    }
    @SuppressWarnings("unchecked")
    public ConfigurationSection getConfigurationSection(String path) {
        return get(path) instanceof Map<?, ?> m ? new ConfigurationSection((Map<String, Object>) m) : null;
    }
    /**
     * deep is ignored: only this section's own keys come back, whereas Bukkit with deep true also
     * lists every nested path.
     */
    public Set<String> getKeys(boolean deep) { return map.keySet(); }
    public boolean isSet(String path) { return get(path) != null; }
    public boolean isString(String path) { return get(path) instanceof String; }
    public boolean isList(String path) { return get(path) instanceof List; }
    public List<?> getList(String path) { return get(path) instanceof List<?> l ? l : null; }
    public int getInt(String path) { return get(path) instanceof Number n ? n.intValue() : 0; }
    public boolean getBoolean(String path) { return getBoolean(path, false); }
    public boolean getBoolean(String path, boolean def) { return get(path) instanceof Boolean b ? b : def; }
    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }
    public void setComments(String path, List<String> lines) { comments.put(path, lines); }
}
