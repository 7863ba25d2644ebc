// Minecraft server stand-in.
package net.minecraft.server.v1_14_R1;

import java.util.List;
import org.bukkit.craftbukkit.v1_14_R1.CraftWorld;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;

public record WorldServer(CraftWorld getWorld, List<Entity> entities) {
    /**
     * The spawn reason is ignored here; the server passes it to the spawn event.
     */
    public void addEntitySerialized(Entity entity, SpawnReason reason) { entities.add(entity); }
}
