// Stand-in for Bukkit's FileConfiguration: a YAML file's values, read by dotted paths that walk its sections.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values;

	// Reads the YAML that the stream holds; no stream, or an empty one, gives an empty configuration.
	public FileConfiguration(InputStream in) {
		Map<String, Object> read = in == null ? null : new Yaml().load(in);
		values = read == null ? new LinkedHashMap<>() : read;
	}

	public String getString(String path) {
		Object value = values;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value == null ? null : value.toString();
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml().dump(values).getBytes(StandardCharsets.UTF_8));
	}
}
