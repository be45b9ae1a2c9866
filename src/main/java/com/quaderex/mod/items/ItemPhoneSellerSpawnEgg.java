package com.quaderex.mod.items;

import com.quaderex.mod.util.LocalizationHelper;
import com.quaderex.mod.villager.VillagerRegistryHandler;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.VillagerRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Spawn egg item for Phone Seller villager.
 * Creates a villager with the Phone Seller profession when used.
 */
public class ItemPhoneSellerSpawnEgg extends Item {
    
    // Egg colors - primary (tint index 0), secondary (other tint indices)
    private static final int PRIMARY_COLOR = 0x563C33; // Brown
    private static final int SECONDARY_COLOR = 0x00FF00; // Bright green
    
    public ItemPhoneSellerSpawnEgg(String name) {
        super();
        this.setRegistryName(name);
        this.func_77655_b("mphone." + name);
        this.func_77637_a(CreativeTabs.field_78026_f);
        this.func_77625_d(64); // Stackable like vanilla spawn eggs
    }
    
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, 
                                          World worldIn, 
                                          BlockPos pos, 
                                          EnumHand hand, 
                                          EnumFacing facing, 
                                          float hitX, float hitY, float hitZ) {
        // When this flag is set the method reports success without spawning or using up the item,
        // so only the other branch creates a villager.
        if (worldIn.field_72995_K) {
            return EnumActionResult.SUCCESS;
        }
        
        ItemStack itemstack = player.func_184586_b(hand);
        
        // Get spawn position (place villager on the side where block was clicked)
        BlockPos spawnPos = pos.func_177972_a(facing);
        
        // Spawn villager
        EntityVillager villager = spawnPhoneSeller(worldIn, 
            spawnPos.func_177958_n() + 0.5, 
            spawnPos.func_177956_o(), 
            spawnPos.func_177952_p() + 0.5);
        
        // A null villager means the world did not accept it, so no tag is applied and the egg is
        // not used up.
        if (villager != null) {
            // Apply NBT data from item if it exists
            applyItemNBT(itemstack, villager);
            
            // Consume item if not in creative
            if (!player.field_71075_bZ.field_75098_d) {
                itemstack.func_190918_g(1);
            }
        }
        
        // Success is returned even when the spawn failed.
        return EnumActionResult.SUCCESS;
    }
    
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        
        if (worldIn.field_72995_K) {
            return new ActionResult<ItemStack>(EnumActionResult.PASS, itemstack);
        }
        
        // Pass when a block is targeted; clicks on blocks are handled by func_180614_a
        RayTraceResult raytraceresult = this.func_77621_a(worldIn, playerIn, true);
        // A null ray trace falls through, so the villager spawns in front of the player.
        if (raytraceresult != null && raytraceresult.field_72313_a == RayTraceResult.Type.BLOCK) {
            return new ActionResult<ItemStack>(EnumActionResult.PASS, itemstack);
        }
        
        // Calculate spawn position in front of player
        Vec3d lookVec = playerIn.func_70040_Z();
        // Two blocks along the look vector, not centred on a block. If lookVec is (0, -1, 0),
        // spawnY is the player's Y minus 2.0.
        double spawnX = playerIn.field_70165_t + lookVec.field_72450_a * 2.0;
        double spawnY = playerIn.field_70163_u + lookVec.field_72448_b * 2.0;
        double spawnZ = playerIn.field_70161_v + lookVec.field_72449_c * 2.0;
        
        // Spawn villager
        EntityVillager villager = spawnPhoneSeller(worldIn, spawnX, spawnY, spawnZ);
        
        if (villager != null) {
            // Apply NBT data from item if it exists
            applyItemNBT(itemstack, villager);
            
            // Consume item if not in creative
            if (!playerIn.field_71075_bZ.field_75098_d) {
                itemstack.func_190918_g(1);
            }
        }
        
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemstack);
    }
    
    /**
     * Spawns a phone seller villager at the given position.
     */
    private EntityVillager spawnPhoneSeller(World world, double x, double y, double z) {
        EntityVillager villager = new EntityVillager(world);
        villager.func_70107_b(x, y, z);
        
        // Set profession directly
        if (VillagerRegistryHandler.PHONE_SELLER != null) {
            // A negative id leaves the villager's default profession in place, as does a null
            // PHONE_SELLER.
            int professionId = VillagerRegistry.getId(VillagerRegistryHandler.PHONE_SELLER);
            if (professionId >= 0) {
                villager.func_70938_b(professionId);
            }
        }
        
        // Set career level using ForgeData (for custom career)
        NBTTagCompound villagerData = villager.getEntityData();
        // Existing ForgeData is reused so its other keys survive. Writing it back attaches a
        // freshly created compound.
        NBTTagCompound forgeData = villagerData.func_74764_b("ForgeData") ? villagerData.func_74775_l("ForgeData") : new NBTTagCompound();
        forgeData.func_74768_a("CareerLevel", 1);
        villagerData.func_74782_a("ForgeData", forgeData);
        
        // Set rotation
        float yaw = MathHelper.func_76142_g(world.field_73012_v.nextFloat() * 360.0F);
        // Both rotations get the same yaw so they start out agreeing.
        villager.func_70034_d(yaw);
        villager.field_70177_z = yaw;
        
        // Set custom name
        villager.func_96094_a(LocalizationHelper.getRawString("entity.Villager.mphone.phone_seller"));
        
        // Spawn villager in world
        if (world.func_72838_d(villager)) {
            return villager;
        }
        
        // Null tells callers to skip the tag merge and the item use.
        return null;
    }
    
    /**
     * Applies NBT data from item stack to villager if present.
     */
    private void applyItemNBT(ItemStack stack, EntityLiving entity) {
        NBTTagCompound nbt = stack.func_77978_p();
        // Type 10 is an NBT compound. An EntityTag of any other type is ignored.
        if (nbt != null && nbt.func_150297_b("EntityTag", 10)) {
            NBTTagCompound entityTag = nbt.func_74775_l("EntityTag");
            // Item tag keys overwrite the villager's saved data, and unlisted keys keep their
            // spawned values. This runs after spawning, so the tag can replace the name and
            // profession set above.
            NBTTagCompound currentNBT = entity.func_189511_e(new NBTTagCompound());
            currentNBT.func_179237_a(entityTag);
            entity.func_70020_e(currentNBT);
        }
    }
    
    /**
     * Tint index 0 gets the primary colour and every other index the secondary.
     */
    @SideOnly(Side.CLIENT)
    public int getColorFromItemStack(ItemStack stack, int tintIndex) {
        // Return appropriate color based on tint index
        if (tintIndex == 0) {
            return PRIMARY_COLOR;
        } else {
            return SECONDARY_COLOR;
        }
    }
    
    public static int getPrimaryColor() {
        return PRIMARY_COLOR;
    }
    
    public static int getSecondaryColor() {
        return SECONDARY_COLOR;
    }
}
