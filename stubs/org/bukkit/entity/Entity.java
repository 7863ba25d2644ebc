// Minecraft server stand-in.
package org.bukkit.entity;

import java.util.Set;
import java.util.UUID;
import org.bukkit.Location;

public interface Entity {
    Set<String> getScoreboardTags();
    UUID getUniqueId();
    Location getLocation();
    boolean teleport(Location location);
    void remove();
}
