// Minecraft server stand-in.
package net.minecraft.server.v1_13_R2;

import java.util.TreeMap;

public class DataWatcher extends TreeMap<Integer, Object> {
}
