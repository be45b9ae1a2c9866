/*
 * Builds the house dimension's terrain: a round floating island with one house, and nothing but
 * air outside chunks -3..3. Each island chunk is filled column by column from a disc of radius 40
 * centred on world (8, 8), with grass at y 100 and four dirt and four stone layers below. The same
 * pass then lays a three-wide path south of the house, grows trees at eight fixed spots and, in
 * chunk (0,0) only, builds the house. All placement depends only on coordinates, so chunks need no
 * shared state and can be generated in any order. Within a chunk, later steps overwrite blocks
 * written by earlier ones.
 */
package com.quaderex.mod.dimension;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.IChunkGenerator;

public class HouseChunkGenerator implements IChunkGenerator {

    private final World world;
    private final Random random;
    
    public HouseChunkGenerator(World world) {
        this.world = world;
        this.random = new Random(world.func_72905_C());
    }
    
    @Override
    public Chunk func_185932_a(int x, int z) {
        ChunkPrimer primer = new ChunkPrimer();
        
        // Chunks -3..3 cover world blocks -48..63, which holds the whole disc (-32..48 on each
        // axis), so no land is cut off. Every other chunk keeps an empty primer.
        if (Math.abs(x) <= 3 && Math.abs(z) <= 3) {
            generateIslandChunk(primer, x, z);
        }
        
        Chunk chunk = new Chunk(world, primer, x, z);
        chunk.func_76603_b();
        return chunk;
    }
    
    /**
     * Runs four ordered passes: ground and vegetation, then the path, then trees, then the house
     * in chunk (0,0). Each pass overwrites whatever an earlier pass wrote in the same cells.
     */
    private void generateIslandChunk(ChunkPrimer primer, int chunkX, int chunkZ) {
        int centerX = 8;
        int centerY = 100;
        int centerZ = 8;
        int radius = 40;
        
        // Chunk (-1, 2) starts at world (-16, 32), so local (3, 5) there is world (-13, 37).
        int chunkOffsetX = chunkX * 16;
        int chunkOffsetZ = chunkZ * 16;
        
        // Tree columns are only marked here and built after generatePath. Tree (8, 24) lies on the
        // path line, so its trunk must replace the air the path writes at y 101. Marked columns
        // also get no vegetation.
        boolean[][] needsTree = new boolean[16][16];
        
        for (int localX = 0; localX < 16; localX++) {
            for (int localZ = 0; localZ < 16; localZ++) {
                int worldX = chunkOffsetX + localX;
                int worldZ = chunkOffsetZ + localZ;
                
                int dx = worldX - centerX;
                int dz = worldZ - centerZ;
                int distSq = dx * dx + dz * dz;
                
                // The test is inclusive: world (48, 8) has dx 40 and dz 0, so distSq is 1600 and
                // that column still gets land.
                if (distSq <= radius * radius) {
                    primer.func_177855_a(localX, centerY, localZ, Blocks.field_150349_c.func_176223_P());
                    
                    for (int y = 1; y <= 4; y++) {
                        primer.func_177855_a(localX, centerY - y, localZ, Blocks.field_150346_d.func_176223_P());
                    }
                    
                    for (int y = 5; y <= 8; y++) {
                        primer.func_177855_a(localX, centerY - y, localZ, Blocks.field_150348_b.func_176223_P());
                    }
                    
                    // A column either grows a tree or gets random vegetation, never both.
                    if (isTreePosition(worldX, worldZ)) {
                        needsTree[localX][localZ] = true;
                    } else {
                        generateVegetation(primer, localX, centerY, localZ, worldX, worldZ, centerX, centerZ);
                    }
                }
            }
        }
        generatePath(primer, chunkX, chunkZ, centerX, centerY, centerZ);
        
        for (int localX = 0; localX < 16; localX++) {
            for (int localZ = 0; localZ < 16; localZ++) {
                if (needsTree[localX][localZ]) {
                    generateTreeInPrimer(primer, localX, centerY + 1, localZ);
                }
            }
        }
        
        // The house code treats world coordinates as local ones, which only matches in chunk
        // (0,0). Anything outside local 0..15 is dropped by isInChunk.
        if (chunkX == 0 && chunkZ == 0) {
            generateLargeHouse(primer, centerX, centerY - 1, centerZ);
        }
    }
    
    /**
     * All eight spots lie inside the disc. For example, (-5, -5) is 13 off the centre on each
     * axis, giving distSq 338.
     */
    private boolean isTreePosition(int worldX, int worldZ) {
        int[][] treePositions = {
            {-5, -5}, {21, -5},
            {-5, 21}, {21, 21},
            {-8, 8}, {24, 8},
            {8, -8}, {8, 24}
        };
        
        for (int[] pos : treePositions) {
            if (worldX == pos[0] && worldZ == pos[1]) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Six logs run from y to y+5, then leaves from leafY = y+5 upward. Leaves are written last, so
     * the top log is replaced by a leaf. A leaf cell needs dx² + 1.2·dy² + dz² ≤ 6. At dy 0 that
     * is a 5x5 square without corners (dx 2, dz 1 gives 5, but dx 2, dz 2 gives 8). At dy 1 it
     * needs dx² + dz² ≤ 4, and at dy 2 only the centre and its four neighbours. Nothing is placed
     * at dy 3, since 10.8 > 6.
     */
    private void generateTreeInPrimer(ChunkPrimer primer, int x, int y, int z) {
        // Every listed tree sits at local 5, 8 or 11 on both axes, so its ±2 leaves are never
        // clipped by the chunk bounds below.
        if (x < 0 || x >= 16 || z < 0 || z >= 16) return;
        
        for (int i = 0; i < 6; i++) {
            if (y + i < 256) {
                primer.func_177855_a(x, y + i, z, Blocks.field_150364_r.func_176223_P());
            }
        }
        
        int leafY = y + 5;
        for (int dx = -2; dx <= 2; dx++) {
            for (int dy = 0; dy <= 3; dy++) {
                for (int dz = -2; dz <= 2; dz++) {
                    int blockX = x + dx;
                    int blockY = leafY + dy;
                    int blockZ = z + dz;
                    
                    if (blockX >= 0 && blockX < 16 && blockZ >= 0 && blockZ < 16) {
                        double dist = dx * dx + dy * dy * 1.2 + dz * dz;
                        if (dist <= 6 && blockY < 256) {
                            primer.func_177855_a(blockX, blockY, blockZ, Blocks.field_150362_t.func_176223_P());
                        }
                    }
                }
            }
        }
    }
    
    /**
     * The Random is seeded only from the column's world position, so a column always gets the same
     * plant whatever the world seed or chunk order; world (20, 30) seeds 820 + 570 = 1390. Only
     * columns whose Manhattan distance from (8, 8) is over 12 get plants, which keeps the house's
     * surroundings bare. Each of the three blocks has a 1 in 20 chance, and the other 17 values
     * leave the column bare.
     */
    private void generateVegetation(ChunkPrimer primer, int localX, int groundY, int localZ, int worldX, int worldZ, int centerX, int centerZ) {
        Random rand = new Random(worldX * 41 + worldZ * 19);
        
        int distToHouse = Math.abs(worldX - centerX) + Math.abs(worldZ - centerZ);
        
        if (distToHouse > 12) {
            int randVal = rand.nextInt(20);
            if (randVal == 0) {
                primer.func_177855_a(localX, groundY + 1, localZ, 
                    Blocks.field_150329_H.func_176223_P()
                    .func_177226_a(BlockTallGrass.field_176497_a, BlockTallGrass.EnumType.GRASS));
            } else if (randVal == 1) {
                primer.func_177855_a(localX, groundY + 1, localZ, Blocks.field_150328_O.func_176223_P());
            } else if (randVal == 2) {
                primer.func_177855_a(localX, groundY + 1, localZ, Blocks.field_150327_N.func_176223_P());
            }
        }
    }
    
    /**
     * Lays three columns, world x 7..9, running from z 16 (centerZ + 8, two past the house's south
     * wall at z 14) southward. 1600 is 40 squared, so the path stops at the island edge. The
     * middle column reaches z 48, while the outer two stop at z 47 because 1 + 1600 > 1600. Each
     * path cell puts field_185774_da at grass height and air above it, removing any plant there.
     */
    private void generatePath(ChunkPrimer primer, int chunkX, int chunkZ, int centerX, int centerY, int centerZ) {
        int chunkOffsetX = chunkX * 16;
        int chunkOffsetZ = chunkZ * 16;
        
        for (int localX = 0; localX < 16; localX++) {
            for (int localZ = 0; localZ < 16; localZ++) {
                int worldX = chunkOffsetX + localX;
                int worldZ = chunkOffsetZ + localZ;
                
                if (Math.abs(worldX - centerX) <= 1) {
                    int distFromHouse = worldZ - (centerZ + 8);
                    
                    if (distFromHouse >= 0) {
                        int dx = worldX - centerX;
                        int dz = worldZ - centerZ;
                        int distSq = dx * dx + dz * dz;
                        
                        if (distSq <= 1600) {
                            primer.func_177855_a(localX, centerY, localZ, Blocks.field_185774_da.func_176223_P());
                            primer.func_177855_a(localX, centerY + 1, localZ, Blocks.field_150350_a.func_176223_P());
                        }
                    }
                }
            }
        }
    }
    
    /**
     * With centre (8, 8) and startY 99, the walls span x 1..15 and z 2..14. These come from a
     * width of 15 and a depth of 13, with integer halves 7 and 6. The layers are a field_150417_aV
     * foundation at y 99 reaching two blocks past the walls, a plank floor at y 100 over the
     * grass, walls at y 101..106, and then roof, porch and torches.
     */
    private void generateLargeHouse(ChunkPrimer primer, int startX, int startY, int startZ) {
        int houseWidth = 15;
        int houseDepth = 13;
        int houseHeight = 7;
        
        int minX = startX - houseWidth / 2;
        int minZ = startZ - houseDepth / 2;
        int maxX = minX + houseWidth - 1;
        int maxZ = minZ + houseDepth - 1;
        
        for (int x = minX - 2; x <= maxX + 2; x++) {
            for (int z = minZ - 2; z <= maxZ + 2; z++) {
                if (isInChunk(x, z)) {
                    primer.func_177855_a(x, startY, z, Blocks.field_150417_aV.func_176223_P());
                }
            }
        }
        
        for (int x = minX; x <= maxX; x++) {
            for (int z = minZ; z <= maxZ; z++) {
                if (isInChunk(x, z)) {
                    primer.func_177855_a(x, startY + 1, z, Blocks.field_150344_f.func_176223_P());
                }
            }
        }
        
        IBlockState wallBlock = Blocks.field_150344_f.func_176223_P();
        for (int y = 2; y <= houseHeight; y++) {
            for (int x = minX; x <= maxX; x++) {
                for (int z = minZ; z <= maxZ; z++) {
                    // Only perimeter cells are walls; the interior from y 101 up stays as the
                    // primer already holds it.
                    if (isInChunk(x, z) && (x == minX || x == maxX || z == minZ || z == maxZ)) {
                        
                        // Leaves (8, 14) open at y 101 and 102 for the door halves written below.
                        if (z == maxZ && x == startX && y <= 3) {
                            continue;
                        }
                        
                        boolean isWindow = false;
                        int windowSpacing = 3;
                        
                        // Window x positions start at minX + 3 and step by 3 while below maxX,
                        // giving 4, 7, 10 and 13, all at y 103. The north wall gets all four. The
                        // south wall skips any within 2 of the door column and keeps only 4 and
                        // 13.
                        for (int wx = minX + 3; wx < maxX; wx += windowSpacing) {
                            if (x == wx && z == minZ && y == 4) {
                                isWindow = true;
                                break;
                            }
                            if (x == wx && z == maxZ && y == 4) {
                                if (Math.abs(wx - startX) > 2) {
                                    isWindow = true;
                                    break;
                                }
                            }
                        }
                        
                        // The side walls at x 1 and x 15 get windows at z 5, 8 and 11.
                        for (int wz = minZ + 3; wz < maxZ; wz += windowSpacing) {
                            if (z == wz && (x == minX || x == maxX) && y == 4) {
                                isWindow = true;
                                break;
                            }
                        }
                        
                        if (isWindow) {
                            primer.func_177855_a(x, startY + y, z, Blocks.field_150359_w.func_176223_P());
                        } else {
                            primer.func_177855_a(x, startY + y, z, wallBlock);
                        }
                    }
                }
            }
        }
        
        // Both halves face SOUTH and are written into the gap left in the south wall.
        IBlockState doorLower = Blocks.field_180413_ao.func_176223_P()
            .func_177226_a(BlockDoor.field_176520_a, EnumFacing.SOUTH)
            .func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.LOWER);
        IBlockState doorUpper = Blocks.field_180413_ao.func_176223_P()
            .func_177226_a(BlockDoor.field_176520_a, EnumFacing.SOUTH)
            .func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.UPPER);
        
        if (isInChunk(startX, maxZ)) {
            primer.func_177855_a(startX, startY + 2, maxZ, doorLower);
            primer.func_177855_a(startX, startY + 3, maxZ, doorUpper);
        }
        
        generateProperRoof(primer, startX, startY, startZ, minX, maxX, minZ, maxZ, houseWidth, houseHeight);
        
        // The porch is field_150347_e at floor height y 100, for x 5..11 on the two rows just
        // south of the wall. Like every house write, each cell is kept only if isInChunk accepts
        // it.
        int porchY = startY + 1;
        for (int x = startX - 3; x <= startX + 3; x++) {
            if (isInChunk(x, maxZ + 1)) {
                primer.func_177855_a(x, porchY, maxZ + 1, Blocks.field_150347_e.func_176223_P());
            }
            if (isInChunk(x, maxZ + 2)) {
                primer.func_177855_a(x, porchY, maxZ + 2, Blocks.field_150347_e.func_176223_P());
            }
        }
        
        addTorches(primer, minX, maxX, minZ, maxZ, startY);
    }
    
    /**
     * Torches stand at y 101, one above the floor and two in from each wall. Rows at z 3 and z 13
     * get x 3, 7 and 11, and columns at x 14 and x 2 get z 4, 8 and 12. One more goes at the floor
     * centre (8, 8).
     */
    private void addTorches(ChunkPrimer primer, int minX, int maxX, int minZ, int maxZ, int startY) {
        IBlockState torch = Blocks.field_150478_aa.func_176223_P();
        
        int torchSpacing = 4;
        
        for (int x = minX + 2; x <= maxX - 2; x += torchSpacing) {
            if (isInChunk(x, minZ + 1)) {
                primer.func_177855_a(x, startY + 2, minZ + 1, torch);
            }
        }
        
        for (int x = minX + 2; x <= maxX - 2; x += torchSpacing) {
            if (isInChunk(x, maxZ - 1)) {
                primer.func_177855_a(x, startY + 2, maxZ - 1, torch);
            }
        }
        
        for (int z = minZ + 2; z <= maxZ - 2; z += torchSpacing) {
            if (isInChunk(maxX - 1, z)) {
                primer.func_177855_a(maxX - 1, startY + 2, z, torch);
            }
        }
        
        for (int z = minZ + 2; z <= maxZ - 2; z += torchSpacing) {
            if (isInChunk(minX + 1, z)) {
                primer.func_177855_a(minX + 1, startY + 2, z, torch);
            }
        }
        
        int centerX = (minX + maxX) / 2;
        int centerZ = (minZ + maxZ) / 2;
        if (isInChunk(centerX, centerZ)) {
            primer.func_177855_a(centerX, startY + 2, centerZ, torch);
        }
    }
    
    /**
     * Layers start at startY + houseHeight + 1 (y 107, just above the top wall row) and each one
     * shrinks by one block on all four sides. Edge cells become stairs and inner cells planks, so
     * layer 0's interior is also the ceiling. The z range runs out first: layer 6 at y 113 is the
     * strip x 7..9, z 8, which is all edge and so all stairs. Layer 7 has minZ 9 > maxZ 7 and
     * places nothing, so in this house the layer < halfWidth check never decides a cell.
     */
    private void generateProperRoof(ChunkPrimer primer, int startX, int startY, int startZ,
                                    int minX, int maxX, int minZ, int maxZ, int houseWidth, int houseHeight) {
        int roofStart = houseHeight + 1;
        int halfWidth = houseWidth / 2;
        
        for (int layer = 0; layer <= halfWidth; layer++) {
            int roofY = startY + roofStart + layer;
            
            int currentMinX = minX + layer;
            int currentMaxX = maxX - layer;
            int currentMinZ = minZ + layer;
            int currentMaxZ = maxZ - layer;
            
            for (int x = currentMinX; x <= currentMaxX; x++) {
                for (int z = currentMinZ; z <= currentMaxZ; z++) {
                    if (isInChunk(x, z)) {
                        boolean isEdge = (x == currentMinX || x == currentMaxX || 
                                         z == currentMinZ || z == currentMaxZ);
                        
                        if (isEdge && layer < halfWidth) {
                            IBlockState stair = getStairState(x, z, currentMinX, currentMaxX, currentMinZ, currentMaxZ);
                            primer.func_177855_a(x, roofY, z, stair);
                        } else {
                            primer.func_177855_a(x, roofY, z, Blocks.field_150344_f.func_176223_P());
                        }
                    }
                }
            }
        }
    }
    
    /**
     * In layer 6's strip, (7, 8) faces east and (9, 8) faces west. The middle cell (8, 8) is on
     * neither x edge, matches z == minZ and faces south.
     */
    private IBlockState getStairState(int x, int z, int minX, int maxX, int minZ, int maxZ) {
        EnumFacing facing;
        
        // Each stair faces inward, tall side toward the ridge. x edges are checked before z edges,
        // so corner stairs face east or west.
        if (x == minX) {
            facing = EnumFacing.EAST;
        } else if (x == maxX) {
            facing = EnumFacing.WEST;
        } else if (z == minZ) {
            facing = EnumFacing.SOUTH;
        } else {
            facing = EnumFacing.NORTH;
        }
        
        return Blocks.field_150476_ad.func_176223_P()
            .func_177226_a(BlockStairs.field_176309_a, facing)
            .func_177226_a(BlockStairs.field_176308_b, BlockStairs.EnumHalf.BOTTOM)
            .func_177226_a(BlockStairs.field_176310_M, BlockStairs.EnumShape.STRAIGHT);
    }
    
    /**
     * House and tree code pass chunk-local coordinates, and this bound keeps those writes inside
     * the 16x16 primer.
     */
    private boolean isInChunk(int x, int z) {
        return x >= 0 && x < 16 && z >= 0 && z < 16;
    }
    
    /**
     * These overrides do nothing or return false, an empty list or null, so the terrain is
     * whatever the primer holds.
     */
    @Override
    public void func_185931_b(int x, int z) {}
    @Override
    public boolean func_185933_a(Chunk chunkIn, int x, int z) { return false; }
    @Override
    public List<Biome.SpawnListEntry> func_177458_a(EnumCreatureType creatureType, BlockPos pos) {
        return new ArrayList<>();
    }
    @Override
    public BlockPos func_180513_a(World worldIn, String structureName, BlockPos position, boolean findUnexplored) {
        return null;
    }
    @Override
    public void func_180514_a(Chunk chunkIn, int x, int z) {}
    @Override
    public boolean func_193414_a(World worldIn, String structureName, BlockPos pos) { return false; }
}
