// Minecraft server stand-in.
package org.bukkit.craftbukkit.v1_13_R2.inventory;

import net.minecraft.server.v1_13_R2.ItemStack;

/**
 * asNMSCopy keeps only the lowercased type name and display name, unlike CraftBukkit, which copies
 * the whole item.
 */
public final class CraftItemStack {
    public static ItemStack asNMSCopy(org.bukkit.inventory.ItemStack item) {
        return new ItemStack(item.getType().name().toLowerCase(), item.displayName());
    }
}
