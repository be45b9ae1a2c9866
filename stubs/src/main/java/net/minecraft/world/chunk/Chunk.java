// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: a chunk of a world, its blocks kept in a primer.
package net.minecraft.world.chunk;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Chunk {
    public final int field_76635_g;
    public final int field_76647_h;
    private final ChunkPrimer primer;

    public Chunk(World world, ChunkPrimer primer, int x, int z) {
        this.primer = primer;
        this.field_76635_g = x;
        this.field_76647_h = z;
    }

    public void func_76603_b() {}

    public IBlockState func_186032_a(int x, int y, int z) {
        return y < 0 || y > 255 ? Blocks.field_150350_a.func_176223_P() : primer.func_177856_a(x & 15, y, z & 15);
    }

    public void func_177436_a(BlockPos pos, IBlockState state) {
        if (pos.func_177956_o() >= 0 && pos.func_177956_o() <= 255) {
            primer.func_177855_a(pos.func_177958_n() & 15, pos.func_177956_o(), pos.func_177952_p() & 15, state);
        }
    }
}
