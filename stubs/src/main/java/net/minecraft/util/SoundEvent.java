// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: a named sound.
package net.minecraft.util;

public class SoundEvent {
    private final ResourceLocation name;

    public SoundEvent(ResourceLocation name) { this.name = name; }

    public ResourceLocation func_187503_a() { return name; }
}
