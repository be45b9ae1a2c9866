// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: the host's sounds that the mod names.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_189107_dL = new SoundEvent(new ResourceLocation("block.note.pling"));
}
