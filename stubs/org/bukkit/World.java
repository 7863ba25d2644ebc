// Minecraft server stand-in.
package org.bukkit;

import java.util.List;
import org.bukkit.entity.Entity;

public interface World {
    String getName();
    List<Entity> getEntities();

    /**
     * Lists only chunks holding an entity, while Bukkit lists every loaded chunk.
     */
    default Chunk[] getLoadedChunks() {
        return getEntities().stream().map(e -> e.getLocation().getChunk()).distinct().toArray(Chunk[]::new);
    }
}
