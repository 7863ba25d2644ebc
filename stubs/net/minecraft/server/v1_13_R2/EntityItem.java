// Minecraft server stand-in.
package net.minecraft.server.v1_13_R2;

public class EntityItem {
    private static int nextId = 1;
    private final int id = nextId++;
    private final DataWatcher dataWatcher = new DataWatcher();
    public final double locX, locY, locZ;
    public boolean invulnerable;

    /**
     * Ignores the world argument, which the server's EntityItem keeps.
     */
    public EntityItem(WorldServer world, double x, double y, double z) { locX = x; locY = y; locZ = z; }
    public int getId() { return id; }
    public DataWatcher getDataWatcher() { return dataWatcher; }
    public void setItemStack(ItemStack item) { dataWatcher.put(7, item); }
    public void setInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }
}
