// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: the two sides.
package net.minecraftforge.fml.relauncher;

public enum Side { CLIENT, SERVER }
