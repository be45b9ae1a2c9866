// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: doors.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.EnumFacing;

public class BlockDoor extends Block {
    public static final PropertyEnum<EnumFacing> field_176520_a = new PropertyEnum<>("facing");
    public static final PropertyEnum<EnumDoorHalf> field_176523_O = new PropertyEnum<>("half");

    public enum EnumDoorHalf { UPPER, LOWER }

    public BlockDoor(Material material) { super(material); }
}
