// Minecraft server stand-in.
package org.bukkit;

public record Location(World getWorld, double getX, double getY, double getZ) {
    /**
     * Builds the chunk value without loading it, while Bukkit's getChunk loads it through the
     * world.
     */
    public Chunk getChunk() { return new Chunk(getWorld, (int) Math.floor(getX) >> 4, (int) Math.floor(getZ) >> 4); }
}
