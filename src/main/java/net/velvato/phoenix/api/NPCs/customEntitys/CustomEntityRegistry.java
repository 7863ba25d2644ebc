/*
 * Maps a key to the factory that builds a custom entity at a location; looking up an unknown key
 * gives an empty Optional.
 */
package net.velvato.phoenix.api.NPCs.customEntitys;

import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import org.bukkit.Location;

public class CustomEntityRegistry {

	private final Map<String, Function<Location, CustomEntity>> entityFactories = Maps.newHashMap();

	public void register(final String key, final Function<Location, CustomEntity> factory) {
		// Registering a key again replaces its factory.
		this.entityFactories.put(key, factory);
	}

	public boolean isRegistered(final String key) {
		return this.entityFactories.containsKey(key);
	}

	public Optional<Function<Location, CustomEntity>> getEntityOf(final String key) {
		return Optional.ofNullable(this.entityFactories.get(key));
	}

}
