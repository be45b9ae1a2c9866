// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: the creative inventory tabs.
package net.minecraft.creativetab;

public class CreativeTabs {
    public static final CreativeTabs field_78028_d = new CreativeTabs();
    public static final CreativeTabs field_78026_f = new CreativeTabs();
}
