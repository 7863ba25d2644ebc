// Minecraft server stand-in.
package org.bukkit.entity;

/**
 * Profession has only three of Bukkit's values.
 */
public interface Villager extends Entity {
    enum Profession { NONE, FARMER, LIBRARIAN }

    Profession getProfession();
    void setProfession(Profession profession);
    int getVillagerExperience();
    void setVillagerExperience(int experience);
}
