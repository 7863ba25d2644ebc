/*
 * Shows one item line of a hologram by sending packets for a server item entity to each player.
 * showTo sends a spawn packet then metadata, hideFrom a destroy packet, and sendMove a relative
 * move. update swaps the item and resends metadata to every viewer of the owning hologram.
 */
package net.velvato.phoenix.api.version.v13_0.hologram;

import net.velvato.phoenix.api.holograms.PhoenixHologramItemLine;
import net.minecraft.server.v1_13_R2.EntityItem;
import net.minecraft.server.v1_13_R2.PacketPlayOutEntity;
import net.minecraft.server.v1_13_R2.PacketPlayOutEntityDestroy;
import net.minecraft.server.v1_13_R2.PacketPlayOutEntityMetadata;
import net.minecraft.server.v1_13_R2.PacketPlayOutSpawnEntity;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_13_R2.CraftWorld;
import org.bukkit.craftbukkit.v1_13_R2.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_13_R2.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class HologramItemLine extends PhoenixHologramItemLine {

	/**
	 * A single entity per line keeps the same id across the spawn, metadata, move and destroy
	 * packets sent for it.
	 */
	private ItemEntity itemEntity;

	public HologramItemLine(Location location, ItemStack itemStack, Hologram hologram) {
		super(location, itemStack, hologram);
		this.itemEntity = new ItemEntity(location, itemStack);
	}

	@Override
	public void showTo(Player player) {
		this.itemEntity.sendSpawnPacket(player);
		// The spawn packet carries no item, so the metadata follows it.
		this.itemEntity.updateMetadata(player);
	}

	@Override
	public void hideFrom(Player player) {
		this.itemEntity.sendDespawnPacket(player);
	}

	@Override
	public void sendMove(Player player, Vector direction) {
		// direction is a block offset turned into 1/4096 block units; for example x 0.25 becomes
		// 1024.
		this.itemEntity.sendMovePacket(player, direction);
	}

	@Override
	public void update(final ItemStack newValue) {
		// Viewers see the new item only through the metadata packets sent below; nothing is
		// respawned.
		this.itemEntity.setItemStack(CraftItemStack.asNMSCopy(newValue));

		for (Player player : this.getHostingHologram().getViewers()) {
			this.itemEntity.updateMetadata(player);
		}
	}

	private final class ItemEntity extends EntityItem {

		/**
		 * Position comes from the location, and the item is converted to the server item type
		 * before being set.
		 */
		private ItemEntity(Location location, ItemStack item) {
			super(((CraftWorld) location.getWorld()).getHandle(), location.getX(), location.getY(), location.getZ());
			this.setItemStack(CraftItemStack.asNMSCopy(item));
			this.setInvulnerable(true);
		}

		public void sendSpawnPacket(Player player) {
			((CraftPlayer) player).getHandle().playerConnection.sendPacket(new PacketPlayOutSpawnEntity(this, 2));
		}

		public void sendDespawnPacket(Player player) {
			((CraftPlayer) player).getHandle().playerConnection
					.sendPacket(new PacketPlayOutEntityDestroy(new int[] { this.getId() }));
		}

		public void updateMetadata(Player player) {
			((CraftPlayer) player).getHandle().playerConnection
					.sendPacket(new PacketPlayOutEntityMetadata(this.getId(), this.getDataWatcher(), true));
		}

		// The protocol moves entities in 1/4096 of a block.
		public void sendMovePacket(Player player, Vector direction) {
			((CraftPlayer) player).getHandle().playerConnection.sendPacket(new PacketPlayOutEntity.PacketPlayOutRelEntityMove(
					this.getId(), (long) (direction.getX() * 4096), (long) (direction.getY() * 4096),
					(long) (direction.getZ() * 4096), false));
		}
	}
}
