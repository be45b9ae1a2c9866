// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: a block-state property whose values are an enum's.
package net.minecraft.block.properties;

public class PropertyEnum<T extends Enum<T>> implements IProperty<T> {
    private final String name;

    public PropertyEnum(String name) { this.name = name; }

    @Override
    public String func_177701_a() { return name; }

    @Override
    public String toString() { return name; }
}
