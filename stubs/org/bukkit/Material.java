// Minecraft server stand-in.
package org.bukkit;

public enum Material { STONE, DIAMOND, STICK, APPLE, BREAD }
