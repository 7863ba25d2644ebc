/*
 * Defines a custom entity wrapper around a Bukkit entity whose state lives in a data container.
 * loadData fills the container from JSON, then calls onLoad. saveData calls onSave, then writes
 * the container to JSON. getKey reads the registry key back from the entity's name tag.
 */
package net.velvato.phoenix.api.NPCs.customEntitys;

import com.google.gson.JsonObject;

import org.bukkit.entity.Entity;

public interface CustomEntity {

    public default void loadData(JsonObject json) {
        this.getDataContainer().loadFrom(json);
        this.onLoad();
    }

    /**
     * Calls onSave before filling the container into json, so values that onSave adds are saved too.
     */
    public default void saveData(JsonObject json) {
        this.onSave();
        this.getDataContainer().saveTo(json);
    }

    public CustomPersistantTypeContainer getDataContainer();

    public void despawn();

    public void onDeath();

    public Entity getBukkitEntity();
    
    public void onLoad();

    public void onSave();

    public default String getKey() {
        for (String tag : this.getBukkitEntity().getScoreboardTags()) {
            if (tag.startsWith(CustomEntityManager.NAME_TAG)) {
                // Name tags are NAME_TAG, a 3-character separator, then the key, so skipping
                // NAME_TAG length plus 3 leaves the key; returns null if no tag matches.
                return tag.substring(CustomEntityManager.NAME_TAG.length()+3);
            }
        }
        return null;
    }

}
