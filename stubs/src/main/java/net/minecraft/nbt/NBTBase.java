// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: an NBT value.
package net.minecraft.nbt;

public abstract class NBTBase {
    /** The NBT type id (10 for a compound). */
    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();
}
