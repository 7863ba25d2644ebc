/*
 * Base for one item line of a hologram. It holds the line's location, item and owning hologram,
 * while subclasses send a given player the show, hide, relative move and item change.
 */
package net.velvato.phoenix.api.holograms;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public abstract class PhoenixHologramItemLine {

	protected final Location location;
	protected final ItemStack itemStack;
	private final PhoenixHologram hostingHologram;

	public PhoenixHologramItemLine(Location location, ItemStack itemStack, PhoenixHologram hologram) {
		this.location = location;
		this.itemStack = itemStack;
		this.hostingHologram = hologram;
	}

	public abstract void showTo(Player player);

	public abstract void hideFrom(Player player);

	public abstract void sendMove(Player player, Vector direction);

	public abstract void update(ItemStack newValue);

	public PhoenixHologram getHostingHologram() {
		return this.hostingHologram;
	}

}
