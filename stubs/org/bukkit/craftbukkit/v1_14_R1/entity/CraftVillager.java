// Minecraft server stand-in.
package org.bukkit.craftbukkit.v1_14_R1.entity;

import java.util.Set;
import java.util.UUID;
import net.minecraft.server.v1_14_R1.EntityVillager;
import org.bukkit.Location;
import org.bukkit.entity.Villager;

/**
 * teleport ignores the target world and always returns true, and remove drops the entity from the
 * list at once, unlike CraftBukkit, which marks it dead.
 */
public record CraftVillager(EntityVillager getHandle) implements Villager {
    public Set<String> getScoreboardTags() { return getHandle.scoreboardTags; }
    public UUID getUniqueId() { return getHandle.uniqueID; }
    public Location getLocation() { return new Location(getHandle.world.getWorld(), getHandle.locX, getHandle.locY, getHandle.locZ); }
    public void remove() { getHandle.world.entities().remove(getHandle); }
    public Profession getProfession() { return getHandle.profession; }
    public void setProfession(Profession profession) { getHandle.profession = profession; }
    public int getVillagerExperience() { return getHandle.getExperience(); }
    public void setVillagerExperience(int experience) { getHandle.setExperience(experience); }
    public boolean teleport(Location to) { getHandle.setPosition(to.getX(), to.getY(), to.getZ()); return true; }
}
