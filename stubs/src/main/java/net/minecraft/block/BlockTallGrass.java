// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: tall grass.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;

public class BlockTallGrass extends Block {
    public static final PropertyEnum<EnumType> field_176497_a = new PropertyEnum<>("type");

    public enum EnumType { DEAD_BUSH, GRASS, FERN }

    public BlockTallGrass(Material material) { super(material); }
}
