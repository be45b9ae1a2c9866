// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: a named property of a block state.
package net.minecraft.block.properties;

public interface IProperty<T extends Comparable<T>> {
    String func_177701_a();
}
