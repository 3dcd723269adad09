// Stand-in for the Bukkit API: a plug-in's config.yml, as YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();
	private final Options options = new Options();

	public static FileConfiguration load(File file) throws IOException {
		FileConfiguration config = new FileConfiguration();
		if (file.exists()) {
			try (Reader reader = Files.newBufferedReader(file.toPath())) {
				Map<String, Object> loaded = new Yaml().load(reader);
				if (loaded != null) {
					config.values.putAll(loaded);
				}
			}
		}
		return config;
	}

	/**
	 * Paths are flat keys here; Bukkit splits them on dots into nested sections.
	 */
	public boolean contains(String path) {
		return values.get(path) != null;
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(values.get(path));
	}

	public int getInt(String path) {
		Object value = values.get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public Options options() {
		return options;
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = Files.newBufferedWriter(file.toPath())) {
			new Yaml(dumper).dump(values, writer);
		}
	}

	// Defaults come from a config.yml in the plug-in's jar; none ships one, so there is nothing to copy.
	public static class Options {
		public Options copyDefaults(boolean value) {
			return this;
		}
	}
}
