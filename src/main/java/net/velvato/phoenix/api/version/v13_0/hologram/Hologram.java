/*
 * The 1.13 hologram, which adds nothing to the base viewer set.
 */
package net.velvato.phoenix.api.version.v13_0.hologram;

import net.velvato.phoenix.api.holograms.PhoenixHologram;

public class Hologram extends PhoenixHologram {
}
