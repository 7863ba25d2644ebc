/*
 * Stores named String and int values in one map and copies them to and from a JsonObject. A key
 * holds one value of either type, and adding it again replaces the old one.
 */
package net.velvato.phoenix.api.NPCs.customEntitys;

import com.google.common.collect.Maps;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

// Keeps String and int values apart, in JSON too: a number is read back as an int.
public class CustomPersistantTypeContainer {

	private final Map<String, Object> values = Maps.newHashMap();

	public void add(final String key, final String value) {
		this.values.put(key, value);
	}

	public void add(final String key, final int value) {
		this.values.put(key, value);
	}

	public boolean containsString(final String key) {
		return this.values.get(key) instanceof String;
	}

	public boolean containsInteger(final String key) {
		return this.values.get(key) instanceof Integer;
	}

	public String getString(final String key) {
		return (String) this.values.get(key);
	}

	public int getInt(final String key) {
		// An absent key throws NullPointerException on unboxing, and a String value throws
		// ClassCastException; containsInteger tells which case holds.
		return (Integer) this.values.get(key);
	}

	public void saveTo(final JsonObject json) {
		this.values.forEach((key, value) -> json.add(key,
				value instanceof String ? new JsonPrimitive((String) value) : new JsonPrimitive((Integer) value)));
	}

	public void loadFrom(final JsonObject json) {
		for (final Map.Entry<String, JsonElement> entry : json.entrySet()) {
			final JsonPrimitive value = entry.getValue().getAsJsonPrimitive();
			// Loaded entries are merged over existing ones, and a JSON array, object or null value
			// makes getAsJsonPrimitive throw.
			this.values.put(entry.getKey(), value.isNumber() ? value.getAsInt() : value.getAsString());
		}
	}

}
