/*
 * Keeps custom entities across chunk unloads by storing their registry key and JSON data in
 * scoreboard tags on the Bukkit entity. createEntity builds a wrapper from the registry, tags it
 * and maps it by UUID. On chunk unload each tagged entity's data is written into a data tag and
 * its wrapper is dropped from the map. On chunk load a fresh entity of the same key is spawned,
 * given the old tags and data, and the old entity is removed.
 */
package net.velvato.phoenix.api.NPCs.customEntitys;

import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

import javax.annotation.Nullable;

import org.bukkit.Bukkit;
import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.world.ChunkLoadEvent;
import org.bukkit.event.world.ChunkUnloadEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class CustomEntityManager implements Listener {

	private static final String ENTITY_TAG = "__CUSTOM_ENTITY";
	private static final String DATA_TAG = "__CUSTOM_ENTITY_DATA";
	protected static final String NAME_TAG = "__CUSTOM_ENTITY_NAME";

	/**
	 * Wrappers keyed by Bukkit entity UUID; saveData only writes entities found here, and death or
	 * chunk unload removes the entry.
	 */
	private final Map<UUID, CustomEntity> loadedEntitys;
	private final Gson gson;

	private final CustomEntityRegistry registry = new CustomEntityRegistry();

	public CustomEntityManager(final JavaPlugin host) {
		loadedEntitys = Maps.newHashMap();
		gson = new Gson();

		// wait to load the entities until the plugin is fully loaded
		Bukkit.getScheduler().runTaskLater(host, () -> {
			// Runs 120 ticks after construction, six seconds at the normal 20 ticks per second, so
			// chunks already loaded before this listener was registered are also rebuilt.
			for (final World world : Bukkit.getWorlds()) {
				for (final Chunk chunk : world.getLoadedChunks()) {
					this.loadCustomEntities(chunk);
				}
			}
		}, 120);

		Bukkit.getPluginManager().registerEvents(this, host);
	}

	public CustomEntityRegistry getRegistry() {
		return this.registry;
	}

	public Optional<CustomEntity> getCustomEntity(final Entity entity) {
		return Optional.ofNullable(this.loadedEntitys.get(entity.getUniqueId()));
	}

	@Nullable
	public CustomEntity createEntity(final String key, final Location location) {
		// Returns null for an unregistered key. Example: key "guard" adds ENTITY_TAG and
		// "__CUSTOM_ENTITY_NAME_#_guard"; cutting NAME_TAG length plus 3 gives "guard" back.
		final Optional<Function<Location, CustomEntity>> optEntitySupplier = this.registry.getEntityOf(key);

		if (!optEntitySupplier.isPresent()) {
			return null;
		}

		final CustomEntity entity = optEntitySupplier.get().apply(location);
		entity.getBukkitEntity().getScoreboardTags().add(CustomEntityManager.ENTITY_TAG);
		// The map entry is what onEntityDeath, getCustomEntity and saveData look up.
		this.loadedEntitys.put(entity.getBukkitEntity().getUniqueId(), entity);

		// 3 char unique separator key for entity name
		entity.getBukkitEntity().getScoreboardTags().add(CustomEntityManager.NAME_TAG + "_#_" + key);

		return entity;
	}

	public boolean isCustomEntity(final Entity entity) {
		return entity.getScoreboardTags().contains(CustomEntityManager.ENTITY_TAG);
	}

	/**
	 * Expects the wrapper to be mapped already; if the entity has no data tag it returns without
	 * calling loadData, so onLoad does not run.
	 */
	private void loadData(final Entity entity) {

		final CustomEntity cEntity = this.loadedEntitys.get(entity.getUniqueId());

		String dataString = null;
		for (final String tag : entity.getScoreboardTags()) {
			if (tag.startsWith(CustomEntityManager.DATA_TAG)) {
				dataString = tag.substring(CustomEntityManager.DATA_TAG.length() + 3); // Remove unique separator
																						// key
				break;
			}
		}

		if (dataString == null) {
			return;
		}

		// Example: tag "__CUSTOM_ENTITY_DATA_#_{"a":1}" yields the JSON text {"a":1}.
		final JsonObject dataObject = this.gson.fromJson(dataString, JsonObject.class);
		cEntity.loadData(dataObject);
	}

	private void saveData(final Entity entity) {
		final CustomEntity cEntity = this.loadedEntitys.get(entity.getUniqueId());
		if (cEntity == null) {
			return; // not rebuilt yet, so its tags still hold its data
		}

		final JsonObject dataObject = new JsonObject();
		cEntity.saveData(dataObject);
		final String dataString = "_#_" + this.gson.toJson(dataObject);

		// Any old data tag is removed before the new one is added, so the entity carries one data
		// tag whose format matches what loadData strips.
		String oldData = null;

		Set<String> scoreboardData = entity.getScoreboardTags();

		for (String tag : scoreboardData) {
			if (tag.startsWith(CustomEntityManager.DATA_TAG)) {
				oldData = tag;
				break;
			}
		}

		if (oldData != null) {
			scoreboardData.remove(oldData);
		}

		scoreboardData
				.add(CustomEntityManager.DATA_TAG + dataString);
	}

	@EventHandler
	public void onEntityDeath(final EntityDeathEvent event) {
		// onDeath runs before the wrapper is dropped, so a dead entity is not saved again on a
		// later chunk unload.
		if (this.isCustomEntity(event.getEntity())) {

			this.getCustomEntity(event.getEntity()).ifPresent(CustomEntity::onDeath);
			this.loadedEntitys.remove(event.getEntity().getUniqueId());
		}
	}

	/**
	 * Only the first name tag is used. The old entity is removed even when its key is no longer
	 * registered or no name tag exists, so such entities are dropped, not kept.
	 */
	private void loadCustomEntities(final Chunk chunk) {

		for (final Entity entity : chunk.getEntities()) {
			if (this.isCustomEntity(entity)) {

				for (String tag : entity.getScoreboardTags()) {
					if (!tag.startsWith(CustomEntityManager.NAME_TAG)) {
						continue;
					}

					String type = tag.substring(CustomEntityManager.NAME_TAG.length() + 3); // Remove unique separator
																							// key

					if (registry.isRegistered(type)) {

						CustomEntity cEntity = this.createEntity(type, entity.getLocation());
						Entity bEntity = cEntity.getBukkitEntity();

						// Copying every old tag carries the data tag over, which loadData on the
						// next step needs; the new entity's own entity and name tags are merged by
						// the set.
						for (String oldTag : entity.getScoreboardTags()) {
							bEntity.getScoreboardTags().add(oldTag);
						}

						this.loadData(bEntity);
						this.loadedEntitys.put(bEntity.getUniqueId(), cEntity);
					}
					break;
				}
				entity.remove();
			}
		}

	}

	/**
	 * Data is saved before the map entry is removed, since saveData returns early for unmapped
	 * entities.
	 */
	private void saveCustomEntities(final Chunk chunk) {
		for (final Entity entity : chunk.getEntities()) {
			if (this.isCustomEntity(entity)) {
				this.saveData(entity);
				this.loadedEntitys.remove(entity.getUniqueId());
			}
		}
	}

	@EventHandler
	public void onChunkLoad(final ChunkLoadEvent event) {
		this.loadCustomEntities(event.getChunk());
	}

	@EventHandler
	public void onChunkUnload(final ChunkUnloadEvent event) {
		this.saveCustomEntities(event.getChunk());
	}

}
