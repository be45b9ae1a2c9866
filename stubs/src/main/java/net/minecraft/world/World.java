// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: a world: block states by position (air by default), its chunks filled by the provider's chunk
// generator the first time they are touched, tile entities, entities, time and weather.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.storage.WorldInfo;

public abstract class World {
    public final boolean field_72995_K;
    public final WorldProvider field_73011_w;
    public final Random field_73012_v = new Random();
    public final List<TileEntity> field_147482_g;
    public final List<Entity> field_72996_f;
    /** Stand-in: the names of the sounds played here. */
    public final List<String> sounds;
    protected final WorldInfo field_72986_A;
    private final MinecraftServer server;
    private final Map<Long, Chunk> chunks;
    private final Map<BlockPos, TileEntity> tileEntities;
    private final IChunkGenerator generator;

    /** A server world of that dimension. */
    protected World(MinecraftServer server, int dimension) {
        this.field_72995_K = false;
        this.server = server;
        this.field_73011_w = net.minecraftforge.common.DimensionManager.getProviderType(dimension).func_186070_d();
        field_73011_w.setDimension(dimension);
        field_73011_w.func_76558_a(this);
        this.field_147482_g = new ArrayList<>();
        this.field_72996_f = new ArrayList<>();
        this.sounds = new ArrayList<>();
        this.field_72986_A = new WorldInfo();
        this.chunks = new HashMap<>();
        this.tileEntities = new HashMap<>();
        this.generator = field_73011_w.func_186060_c();
    }

    /** A client's view of a server world: the same blocks, tile entities, entities and time. */
    protected World(World shared) {
        this.field_72995_K = true;
        this.server = null;
        this.field_73011_w = shared.field_73011_w;
        this.field_147482_g = shared.field_147482_g;
        this.field_72996_f = shared.field_72996_f;
        this.sounds = shared.sounds;
        this.field_72986_A = shared.field_72986_A;
        this.chunks = shared.chunks;
        this.tileEntities = shared.tileEntities;
        this.generator = shared.generator;
    }

    public MinecraftServer func_73046_m() { return server; }

    private Chunk chunkAt(BlockPos pos) {
        int cx = pos.func_177958_n() >> 4, cz = pos.func_177952_p() >> 4;
        return chunks.computeIfAbsent(((long) cx << 32) ^ (cz & 0xFFFFFFFFL), key -> generator != null
                ? generator.func_185932_a(cx, cz) : new Chunk(this, new ChunkPrimer(), cx, cz));
    }

    public IBlockState func_180495_p(BlockPos pos) {
        return chunkAt(pos).func_186032_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a; }

    /** Sets a block; a block that has a tile entity gets a new one, kept among the loaded ones. */
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        chunkAt(pos).func_177436_a(pos, state);
        field_147482_g.remove(tileEntities.remove(pos));
        if (state.func_177230_c().hasTileEntity(state)) {
            TileEntity te = state.func_177230_c().createTileEntity(this, state);
            te.func_145834_a(this);
            te.func_174878_a(pos);
            tileEntities.put(pos, te);
            field_147482_g.add(te);
        }
        // This always returns true here, with no height check. The host returns false outside
        // build height or when the state is unchanged, and it also notifies neighbours and
        // clients.
        return true;
    }

    public boolean func_72838_d(Entity entity) {
        entity.field_70170_p = this;
        return field_72996_f.add(entity);
    }

    /** Steps along the segment and returns the first block that is not air, or null. */
    public RayTraceResult func_72933_a(Vec3d start, Vec3d end) {
        double dx = end.field_72450_a - start.field_72450_a, dy = end.field_72448_b - start.field_72448_b,
                dz = end.field_72449_c - start.field_72449_c;
        BlockPos last = new BlockPos(start.field_72450_a, start.field_72448_b, start.field_72449_c);
        // This samples 201 points along the segment, so the hit vector is a sample point inside
        // the block rather than on its face. A step that jumps to a diagonal block reports UP. The
        // host instead walks block by block and hits the exact face.
        for (int i = 0; i <= 200; i++) {
            Vec3d at = start.func_72441_c(dx * i / 200, dy * i / 200, dz * i / 200);
            BlockPos pos = new BlockPos(at.field_72450_a, at.field_72448_b, at.field_72449_c);
            if (!func_175623_d(pos)) {
                EnumFacing side = EnumFacing.UP;
                for (EnumFacing f : EnumFacing.values()) if (pos.func_177972_a(f).equals(last)) side = f;
                return new RayTraceResult(at, side, pos);
            }
            last = pos;
        }
        return null;
    }

    public long func_72905_C() { return field_72986_A.func_76063_b(); }

    public long func_72820_D() { return field_72986_A.func_76073_f(); }

    public void func_72877_b(long time) { field_72986_A.func_76068_b(time); }

    public BlockPos func_175694_M() { return field_72986_A.spawn; }

    public void func_175652_B(BlockPos pos) { field_72986_A.spawn = pos; }

    public WorldInfo func_72912_H() { return field_72986_A; }

    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category,
                              float volume, float pitch) {
        // Only the sound's name is recorded here; the player, position, category, volume and pitch
        // are ignored, whereas the host sends the sound to nearby players.
        sounds.add(sound.func_187503_a().toString());
    }

    /** One tick: time moves on. */
    public void func_72835_b() { func_72877_b(func_72820_D() + 1); }
}
