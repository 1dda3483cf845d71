// Stand-in for the Bukkit API (no registry serves it): a plug-in's config.yml read over its defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> defaults, values;
	private boolean copyDefaults;

	public FileConfiguration(InputStream defaults, File file) {
		try {
			this.defaults = read(defaults);
			this.values = read(file.exists() ? new FileInputStream(file) : null);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// An absent or empty file holds no values
	private static Map<String, Object> read(InputStream yaml) throws IOException {
		try (yaml) {
			Map<String, Object> map = yaml == null ? null : new Yaml().load(yaml);
			return map == null ? new LinkedHashMap<>() : map;
		}
	}

	public class Options {
		// Whether saving writes the defaults beside the values
		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}
	}

	public Options options() {
		return new Options();
	}

	private Object get(String path) {
		// Only top-level keys are found here, whereas Bukkit follows a dotted path into nested
		// sections.
		return values.containsKey(path) ? values.get(path) : defaults.get(path);
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public void save(File file) {
		Map<String, Object> out = new LinkedHashMap<>();
		if (copyDefaults)
			out.putAll(defaults);
		out.putAll(values);
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try {
			file.getParentFile().mkdirs();
			Files.writeString(file.toPath(), new Yaml(options).dump(out));
		} catch (IOException e) {
			// A failure surfaces as an unchecked exception, whereas Bukkit's save declares
			// IOException.
			throw new UncheckedIOException(e);
		}
	}
}
