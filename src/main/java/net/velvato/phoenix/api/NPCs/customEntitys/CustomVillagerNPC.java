/*
 * Setters for a villager NPC's profession and experience value.
 */
package net.velvato.phoenix.api.NPCs.customEntitys;

import org.bukkit.entity.Villager;

public interface CustomVillagerNPC {

	public void setVillagerProfession(Villager.Profession profession);

	public void setVillagerExperience(int value);

}
