// Minecraft server stand-in.
package net.minecraft.server.v1_14_R1;

import org.bukkit.craftbukkit.v1_14_R1.entity.CraftVillager;
import org.bukkit.entity.Villager.Profession;

public class EntityVillager extends Entity {
    public Profession profession = Profession.NONE;
    private int experience;

    public EntityVillager(EntityTypes<? extends EntityVillager> type, WorldServer world) { super(world); }
    public CraftVillager getBukkitEntity() { return new CraftVillager(this); }
    public int getExperience() { return experience; }
    public void setExperience(int experience) { this.experience = experience; }

    /**
     * These bodies are empty or fixed; damageEntity only returns the opposite of invulnerable,
     * where the server deals the damage.
     */
    protected void initPathfinder() {}
    public boolean damageEntity(DamageSource source, float amount) { return !invulnerable; }
    protected boolean damageEntity0(DamageSource source, float amount) { return true; }
    public void tick() {}
    protected void mobTick() {}
    public boolean a(EntityHuman human, EnumHand hand) { return true; }
    protected void ed() {}
    public boolean ei() { return true; }
    public void ej() {}
    public boolean ek() { return true; }
    protected void b(MerchantRecipe recipe) {}
    protected void tickPotionEffects() {}
    public int f(EntityHuman human) { return 0; }
    public void eo() {}
    protected void a(EntityItem item) {}
    public boolean isInWater() { return false; }
    protected void burnFromLava() {}
    public void b(NBTTagCompound compound) {}
}
