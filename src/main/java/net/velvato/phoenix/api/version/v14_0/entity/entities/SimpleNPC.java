/*
 * A villager meant to stand still as a custom entity: it is invulnerable, both damage overrides
 * return false, interaction and item pickup are refused, and its tick and AI hooks are empty or
 * return fixed values. Profession, villager experience and location are kept in its data container
 * for CustomEntityManager to store in scoreboard tags. onSave records the location; onLoad
 * reapplies profession, experience and location.
 */
package net.velvato.phoenix.api.version.v14_0.entity.entities;

import net.velvato.phoenix.api.NPCs.customEntitys.CustomEntity;
import net.velvato.phoenix.api.NPCs.customEntitys.CustomPersistantTypeContainer;
import net.velvato.phoenix.api.NPCs.customEntitys.CustomVillagerNPC;
import net.velvato.phoenix.api.utils.UtilLoc;
import net.minecraft.server.v1_14_R1.DamageSource;
import net.minecraft.server.v1_14_R1.EntityHuman;
import net.minecraft.server.v1_14_R1.EntityItem;
import net.minecraft.server.v1_14_R1.EntityTypes;
import net.minecraft.server.v1_14_R1.EntityVillager;
import net.minecraft.server.v1_14_R1.EnumHand;
import net.minecraft.server.v1_14_R1.MerchantRecipe;
import net.minecraft.server.v1_14_R1.MinecraftServer;
import net.minecraft.server.v1_14_R1.NBTTagCompound;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_14_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_14_R1.entity.CraftVillager;
import org.bukkit.entity.Villager;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class SimpleNPC extends EntityVillager implements CustomEntity, CustomVillagerNPC {

	private final CustomPersistantTypeContainer dataContainer;

	public SimpleNPC(final Location location) {
		super(EntityTypes.VILLAGER, (((CraftWorld) location.getWorld()).getHandle()));
		// Position is set before the add is queued, so the entity joins the world where requested;
		// the add runs later on the server thread, so it is not in the world yet when the
		// constructor returns.
		this.setPosition(location.getX(), location.getY(), location.getZ());
		// add the entity to the world on the server thread
		MinecraftServer.getServer().processQueue.add(() -> {
			((CraftWorld) location.getWorld()).getHandle().addEntitySerialized(this, CreatureSpawnEvent.SpawnReason.CUSTOM);
		});

		this.setInvulnerable(true);
		this.dataContainer = new CustomPersistantTypeContainer();
	}

	@Override
	protected void initPathfinder() {
	}

	@Override
	public void despawn() {
		this.getBukkitEntity().remove();
	}

	@Override
	public boolean damageEntity(final DamageSource damagesource, final float f) {
		// Neither damage override calls super, so hits are refused on both paths.
		return false;
	}

	@Override
	protected boolean damageEntity0(final DamageSource damagesource, final float f) {
		return false;
	}

	@Override
	public void tick() {

	}

	@Override
	protected void mobTick() {

	}

	@Override
	public boolean a(final EntityHuman entityhuman, final EnumHand enumhand) {
		return false;
	}

	@Override
	protected void ed() {
		// attack target
	}

	@Override
	public boolean ei() {
		return false; // Pathfinding checks
	}

	@Override
	public void ej() {

	}

	@Override
	public boolean ek() {
		return false; // Breeding stuff
	}

	@Override
	protected void b(final MerchantRecipe merchantrecipe) {
		// Merchant stuff
	}

	@Override
	protected void tickPotionEffects() {
		// effect particles
	}

	@Override
	public int f(final EntityHuman entityhuman) {
		return 1;
	}

	@Override
	public void eo() {
		// called on item pickup
	}

	@Override
	protected void a(final EntityItem entityitem) {
		return; // disable item pickup
	}

	@Override
	public boolean isInWater() {
		return false; // Can never swim
	}

	@Override
	protected void burnFromLava() {
	}

	@Override
	public void b(final NBTTagCompound nbttagcompound) {
	}

	// CUSTOM ENTITY HANDLING

	@Override
	public void onDeath() {

	}

	// VILLAGER STUFF

	@Override
	public void setVillagerProfession(final Villager.Profession profession) {
		((CraftVillager) this.getBukkitEntity()).setProfession(profession);
		// Saved with toString so onLoad can rebuild it with Villager.Profession.valueOf.
		this.dataContainer.add("_Profession", profession.toString());
	}

	@Override
	public void setVillagerExperience(final int value) {
		((CraftVillager) this.getBukkitEntity()).setVillagerExperience(value);
		// Stored under the key that onLoad checks with containsInteger.
		this.dataContainer.add("_ProfessionExp", value);
	}

	// NPC STUFF

	@Override
	public CustomPersistantTypeContainer getDataContainer() {
		return this.dataContainer;
	}

	@Override
	public void onLoad() {
		if (this.dataContainer.containsString("_Profession")) {
			System.out.println("Setting profession");
			// This goes back through setVillagerProfession, which writes the value into the
			// container again, so it is kept for the next save.
			this.setVillagerProfession(Villager.Profession.valueOf(this.dataContainer.getString("_Profession")));
		}
		if (this.dataContainer.containsInteger("_ProfessionExp")) {
			System.out.println("Setting Exp");	
			// Unlike the profession branch, this calls setExperience on the server entity, not
			// setVillagerExperience.
			this.setExperience(this.dataContainer.getInt("_ProfessionExp"));
		}

		if (this.dataContainer.containsString("_location")) {
			// The location string is parsed through UtilLoc and applied with a Bukkit teleport
			// after profession and experience.
			this.getBukkitEntity().teleport(UtilLoc.parseString(this.dataContainer.getString("_location")));
		}

	}

	@Override
	public void onSave() {
		// Runs before the container is written into the JSON, so this location is saved with it.
		this.dataContainer.add("_location", UtilLoc.toString(this.getBukkitEntity().getLocation()));

	}

}
