/*
 * Walks the library through its jobs and prints one line per check for ExampleTest to match.
 * Custom NPCs are created, reloaded with their chunk, rebuilt after a restart, killed and
 * despawned. A hologram item line sends packets to two players. Vanilla and custom recipes are
 * added, disabled, re-enabled and replaced. The restart and the recipe job each begin with a new
 * MinecraftServer, whose constructor resets Bukkit's worlds, scheduler and plugin manager.
 */
package net.velvato.phoenix.example;

import java.util.List;
import java.util.TreeSet;

import net.minecraft.server.v1_13_R2.EntityPlayer;
import net.minecraft.server.v1_14_R1.DamageSource;
import net.minecraft.server.v1_14_R1.MinecraftServer;
import net.velvato.phoenix.api.NPCs.customEntitys.CustomEntityManager;
import net.velvato.phoenix.api.utils.UtilLoc;
import net.velvato.phoenix.api.version.v13_0.hologram.Hologram;
import net.velvato.phoenix.api.version.v13_0.hologram.HologramItemLine;
import net.velvato.phoenix.api.version.v14_0.entity.entities.SimpleNPC;
import net.velvato.phoenix.api.version.v14_0.recipes.NMSRecipeManager;
import net.velvato.phoenix.api.version.v14_0.recipes.types.NMSVanillaRecipe;

import org.bukkit.Bukkit;
import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.craftbukkit.v1_13_R2.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_14_R1.CraftWorld;
import org.bukkit.entity.Villager;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.world.ChunkLoadEvent;
import org.bukkit.event.world.ChunkUnloadEvent;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

// Plays the server on the stand-in in stubs/ and runs each job of the library.
public class Example {

	public static void main(String[] args) {
		MinecraftServer server = new MinecraftServer();
		var world = new CraftWorld("world");
		CustomEntityManager manager = new CustomEntityManager(new JavaPlugin());
		// Both NPCs, and any later rebuild, come from this factory; the "dragon" key below has
		// none, and ExampleTest expects null for it.
		manager.getRegistry().register("npc", SimpleNPC::new);
		var farmer = (SimpleNPC) manager.createEntity("npc", new Location(world, 1, 64, 2));
		var librarian = (SimpleNPC) manager.createEntity("npc", new Location(world, 9, 65, 5));
		System.out.println("created: custom entity " + manager.isCustomEntity(farmer.getBukkitEntity()) + ", found "
				+ (manager.getCustomEntity(farmer.getBukkitEntity()).get() == farmer) + ", key " + farmer.getKey()
				+ ", unknown key gives " + manager.createEntity("dragon", new Location(world, 0, 0, 0)));
		farmer.setVillagerProfession(Villager.Profession.FARMER);
		farmer.setVillagerExperience(10);
		librarian.setVillagerProfession(Villager.Profession.LIBRARIAN);
		librarian.setVillagerExperience(25);
		System.out.print("NPCs in the world before the server tick: " + world.getEntities().size());
		server.tick();
		System.out.println(", after: " + world.getEntities().size() + "; damage taken: " + farmer.damageEntity(new DamageSource(), 5));
		// Both NPCs share chunk 0,0, since x 1 and 9 and z 2 and 5 all shift right by 4 to 0.
		var chunk = farmer.getBukkitEntity().getLocation().getChunk();
		reloadChunk(chunk, server);
		printNPCs("after a chunk reload", chunk, manager);
		((SimpleNPC) manager.getCustomEntity(chunk.getEntities()[1]).get()).setVillagerExperience(30);
		reloadChunk(chunk, server);
		printNPCs("after a second chunk reload", chunk, manager);

		server = new MinecraftServer();
		// The new server's setServer call emptied the world list and replaced the scheduler and
		// plugin manager, so the world is added back and a new manager registers its factory
		// again.
		Bukkit.getWorlds().add(world);
		manager = new CustomEntityManager(new JavaPlugin());
		manager.getRegistry().register("npc", SimpleNPC::new);
		// Ticks 1 to 119; the test expects the NPCs still unknown now and rebuilt by the 120th
		// tick below.
		for (int tick = 1; tick < 120; tick++) {
			server.tick();
		}
		System.out.println("known 119 ticks after a restart: " + manager.getCustomEntity(chunk.getEntities()[0]).isPresent());
		server.tick();
		printNPCs("120 ticks after a restart", chunk, manager);
		var npcs = chunk.getEntities();
		// Per ExampleTest, the death event makes the manager forget this NPC, and despawn takes
		// the other out of the world's entity list.
		Bukkit.getPluginManager().callEvent(new EntityDeathEvent(npcs[0]));
		System.out.println("dead NPC still known: " + manager.getCustomEntity(npcs[0]).isPresent());
		manager.getCustomEntity(npcs[1]).get().despawn();
		System.out.println("despawned NPC still in its world: " + world.getEntities().contains(npcs[1]));

		CraftPlayer alex = new CraftPlayer("Alex", new EntityPlayer()), steve = new CraftPlayer("Steve", new EntityPlayer());
		var hologram = new Hologram();
		hologram.getViewers().addAll(List.of(alex, steve));
		// The 1.13 CraftWorld is written out in full because the simple name is taken by the
		// imported 1.14 class.
		var line = new HologramItemLine(new Location(new org.bukkit.craftbukkit.v1_13_R2.CraftWorld("old",
				new net.minecraft.server.v1_13_R2.WorldServer()), 0, 70, 0), new ItemStack(Material.DIAMOND), hologram);
		line.showTo(alex);
		line.showTo(steve);
		line.update(new ItemStack(Material.APPLE, "Golden Apple"));
		line.sendMove(alex, new Vector(0, 0.5, -1));
		// Steve leaves the viewer set before being hidden; only Alex was sent the move.
		hologram.getViewers().remove(steve);
		line.hideFrom(steve);
		for (CraftPlayer player : List.of(alex, steve)) {
			System.out.println(player.getName() + " received " + player.getHandle().playerConnection.sentPackets);
		}

		server = new MinecraftServer();
		// Stick, bread and a furnace recipe enter through Bukkit first, so the printed orders show
		// where custom recipes land among them.
		var sticks = new ShapedRecipe(new NamespacedKey("minecraft", "stick"), new ItemStack(Material.STICK));
		Bukkit.addRecipe(sticks.shape("#", "#"));
		Bukkit.addRecipe(new ShapedRecipe(new NamespacedKey("minecraft", "bread"), new ItemStack(Material.BREAD)));
		Bukkit.addRecipe(new FurnaceRecipe(new NamespacedKey("minecraft", "baked_apple"), null, new ItemStack(Material.APPLE)));
		var recipes = new NMSRecipeManager();
		var diamond = recipes.createShapedRecipe(new NamespacedKey("example", "diamond"));
		diamond.setResult(new ItemStack(Material.DIAMOND));
		diamond.shape("SS", "SS");
		diamond.setIngredient('S', new ItemStack(Material.STONE));
		recipes.registerRecipe(diamond);
		var golden = recipes.createShapelessRecipe(new NamespacedKey("example", "golden"));
		golden.addIngredient(new ItemStack(Material.APPLE, "Golden Apple"));
		recipes.registerRecipe(golden);
		// ExampleTest expects golden, bread, stick, diamond here: golden lands ahead of the
		// vanilla recipes and diamond after them.
		printOrder("custom recipes registered", server);
		var vanillaSticks = new NMSVanillaRecipe(sticks);
		// Unregistering the wrapped stick marks it disabled and drops it from crafting;
		// registering it again clears the flag.
		recipes.unregisterRecipe(vanillaSticks);
		printOrder("sticks disabled " + vanillaSticks.isDisabled(), server);
		recipes.registerRecipe(vanillaSticks);
		printOrder("sticks disabled " + vanillaSticks.isDisabled(), server);
		var smelted = recipes.createFurnaceRecipe(new NamespacedKey("example", "smelted"));
		smelted.setInput(new ItemStack(Material.STONE));
		recipes.updateRecipe(diamond.getKey(), smelted);
		printOrder("diamond replaced by smelted", server);
	}

	/**
	 * Fires unload then load for the chunk and ticks once, so tasks those events scheduled or
	 * queued have run before the caller reads the chunk.
	 */
	private static void reloadChunk(Chunk chunk, MinecraftServer server) {
		Bukkit.getPluginManager().callEvent(new ChunkUnloadEvent(chunk));
		Bukkit.getPluginManager().callEvent(new ChunkLoadEvent(chunk));
		server.tick();
	}

	private static void printNPCs(String when, Chunk chunk, CustomEntityManager manager) {
		for (var entity : chunk.getEntities()) {
			var npc = (Villager) entity;
			// The TreeSet sorts the tags, giving ExampleTest one fixed order.
			System.out.println(when + ": " + manager.getCustomEntity(npc).get().getKey() + " " + npc.getProfession() + ", experience "
					+ npc.getVillagerExperience() + ", at " + UtilLoc.toString(npc.getLocation()) + ", tags " + new TreeSet<>(npc.getScoreboardTags()));
		}
	}

	private static void printOrder(String when, MinecraftServer server) {
		// recipes is a HashMap, so types may print in any order, while keys within a type keep
		// their linked-map order.
		server.getCraftingManager().recipes.forEach((type, keys) -> System.out.println(when + ", " + type.name() + ": " + keys.keySet()));
	}

}
