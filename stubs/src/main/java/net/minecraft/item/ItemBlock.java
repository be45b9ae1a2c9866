// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: the item of a block; used on a block's face it places its block beside it.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    protected final Block field_150939_a;

    public ItemBlock(Block block) {
        this.field_150939_a = block;
        BLOCK_TO_ITEM.put(block, this);
    }

    public Block func_179223_d() { return field_150939_a; }

    /** The server places the block; the client's world sees it from there. */
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand,
                                          EnumFacing facing, float hitX, float hitY, float hitZ) {
        BlockPos target = pos.func_177972_a(facing);
        if (!worldIn.func_175623_d(target)) return EnumActionResult.FAIL;
        if (!worldIn.field_72995_K) {
            worldIn.func_175656_a(target, field_150939_a.func_176223_P());
            if (!player.field_71075_bZ.field_75098_d) player.func_184586_b(hand).func_190918_g(1);
        }
        return EnumActionResult.SUCCESS;
    }
}
