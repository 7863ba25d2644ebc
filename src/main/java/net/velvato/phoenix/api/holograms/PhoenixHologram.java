/*
 * Base hologram with a live, insertion-ordered viewer set that callers edit directly.
 */
package net.velvato.phoenix.api.holograms;

import com.google.common.collect.Sets;

import java.util.Set;

import org.bukkit.entity.Player;

public abstract class PhoenixHologram {

	private final Set<Player> viewers = Sets.newLinkedHashSet();

	public Set<Player> getViewers() {
		return this.viewers;
	}

}
