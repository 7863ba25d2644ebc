// Minecraft server stand-in.
package net.minecraft.server.v1_14_R1;

public class EntityTypes<T> {
    public static final EntityTypes<EntityVillager> VILLAGER = new EntityTypes<>();
}
