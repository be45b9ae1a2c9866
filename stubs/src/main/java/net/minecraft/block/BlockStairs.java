// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: stairs.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.EnumFacing;

public class BlockStairs extends Block {
    public static final PropertyEnum<EnumFacing> field_176309_a = new PropertyEnum<>("facing");
    public static final PropertyEnum<EnumHalf> field_176308_b = new PropertyEnum<>("half");
    public static final PropertyEnum<EnumShape> field_176310_M = new PropertyEnum<>("shape");

    public enum EnumHalf { TOP, BOTTOM }

    public enum EnumShape { STRAIGHT, INNER_LEFT, INNER_RIGHT, OUTER_LEFT, OUTER_RIGHT }

    /**
     * This takes a Material, unlike Minecraft's BlockStairs, whose constructor takes the block
     * state it copies.
     */
    public BlockStairs(Material material) { super(material); }
}
