/* Stand-in for Bukkit's FileConfiguration: values and defaults, read and written as YAML by SnakeYAML. Not Bukkit's code. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	/** The configuration that file holds; an empty one if there is no such file. */
	public static FileConfiguration load(final File file) throws IOException {
		final FileConfiguration config = new FileConfiguration();
		if (file.exists()) {
			try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
				final Map<String, Object> read = new Yaml().load(reader);
				if (read != null) {
					config.values.putAll(read);
				}
			}
		}
		return config;
	}

	/** Writes the values, and the defaults that they lack if copyDefaults is on, one line a key. */
	public void save(final File file) throws IOException {
		final Map<String, Object> written = new LinkedHashMap<>();
		if (copyDefaults) {
			written.putAll(defaults);
		}
		written.putAll(values);
		file.getParentFile().mkdirs();
		final DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(written, writer);
		}
	}

	/**
	 * A path with dots stays one flat key here, unlike Bukkit, which nests it into sections.
	 */
	public void addDefault(final String path, final Object value) {
		defaults.put(path, value);
	}

	public FileConfiguration options() {
		return this;
	}

	public FileConfiguration copyDefaults(final boolean value) {
		copyDefaults = value;
		return this;
	}

	public boolean getBoolean(final String path, final boolean def) {
		final Object value = values.get(path);
		return value instanceof Boolean ? (Boolean) value : def;
	}

}
