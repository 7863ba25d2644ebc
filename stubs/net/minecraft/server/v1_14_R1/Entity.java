// Minecraft server stand-in.
package net.minecraft.server.v1_14_R1;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public abstract class Entity {
    public final UUID uniqueID = UUID.randomUUID();
    public final Set<String> scoreboardTags = new HashSet<>();
    public final WorldServer world;
    public double locX, locY, locZ;
    public boolean invulnerable;

    protected Entity(WorldServer world) { this.world = world; }
    public abstract org.bukkit.entity.Entity getBukkitEntity();
    /**
     * Sets the fields only; the server's version also moves the bounding box.
     */
    public void setPosition(double x, double y, double z) { locX = x; locY = y; locZ = z; }
    public void setInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }
}
