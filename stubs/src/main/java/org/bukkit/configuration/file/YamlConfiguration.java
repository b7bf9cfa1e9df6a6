// Stand-in for the Bukkit server API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.comments.CommentLine;
import org.yaml.snakeyaml.comments.CommentType;
import org.yaml.snakeyaml.nodes.MappingNode;
import org.yaml.snakeyaml.nodes.Node;
import org.yaml.snakeyaml.nodes.NodeTuple;
import org.yaml.snakeyaml.nodes.ScalarNode;

/** A YAML file read and written by snakeyaml; comments set on paths are written above their keys. */
public class YamlConfiguration extends ConfigurationSection {
    final Map<String, Object> defaults = new LinkedHashMap<>();
    String header;

    public YamlConfiguration() { super(new LinkedHashMap<>()); }

    /** A missing or unreadable file gives an empty configuration. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (file.exists()) {
            try (Reader reader = Files.newBufferedReader(file.toPath())) {
                // A top level that is not a mapping is silently left empty here; Bukkit logs it as
                // invalid.
                if (new Yaml().load(reader) instanceof Map<?, ?> m) config.map.putAll(strings(m));
            } catch (IOException | RuntimeException e) {
                Bukkit.getLogger().log(Level.SEVERE, "Cannot load " + file, e);
            }
        }
        return config;
    }
    /**
     * Defaults here are only read by options().copyDefaults(true); in Bukkit a get on an unset
     * path also falls back to its default.
     */
    public void addDefault(String path, Object value) { defaults.put(path, value); }
    public YamlConfigurationOptions options() { return new YamlConfigurationOptions(this); }

    public void save(File file) throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        options.setProcessComments(true);
        Yaml yaml = new Yaml(options);
        Node node = yaml.represent(map);
        comment(node, "");
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (Writer writer = Files.newBufferedWriter(file.toPath())) {
            if (header != null) writer.write("# " + header.replace("\n", "\n# ") + "\n");
            yaml.serialize(node, writer);
        }
    }
    private void comment(Node node, String prefix) {
        if (!(node instanceof MappingNode mapping)) return;
        for (NodeTuple tuple : mapping.getValue()) {
            String path = prefix + ((ScalarNode) tuple.getKeyNode()).getValue();
            List<String> lines = comments.get(path);
            if (lines != null) {
                tuple.getKeyNode().setBlockComments(lines.stream().map(c -> new CommentLine(null, null, " " + c, CommentType.BLOCK)).toList());
            }
            comment(tuple.getValueNode(), path + ".");
        }
    }
}
