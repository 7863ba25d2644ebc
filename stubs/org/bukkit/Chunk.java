// Minecraft server stand-in.
package org.bukkit;

import org.bukkit.entity.Entity;

public record Chunk(World getWorld, int getX, int getZ) {
    public Entity[] getEntities() {
        return getWorld.getEntities().stream().filter(e -> e.getLocation().getChunk().equals(this)).toArray(Entity[]::new);
    }
}
