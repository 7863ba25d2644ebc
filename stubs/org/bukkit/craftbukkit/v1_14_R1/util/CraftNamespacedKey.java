// Minecraft server stand-in.
package org.bukkit.craftbukkit.v1_14_R1.util;

import net.minecraft.server.v1_14_R1.MinecraftKey;
import org.bukkit.NamespacedKey;

public final class CraftNamespacedKey {
    public static MinecraftKey toMinecraft(NamespacedKey key) { return new MinecraftKey(key.getNamespace(), key.getKey()); }
}
