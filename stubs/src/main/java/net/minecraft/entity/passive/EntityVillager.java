// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: a villager; its offers come from its profession's career, one trade list per level up to its level.
package net.minecraft.entity.passive;

import java.util.Random;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.IMerchant;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.VillagerRegistry;

public class EntityVillager extends EntityLiving implements IMerchant {
    private VillagerRegistry.VillagerProfession profession;
    /** Stand-in fields: the career index and level that the offers are built from. */
    public int careerId;
    public int careerLevel = 1;
    private MerchantRecipeList buyingList;

    public interface ITradeList {
        void func_190888_a(IMerchant merchant, MerchantRecipeList recipeList, Random random);
    }

    public EntityVillager(World world) {
        super(world);
        func_70938_b(0);
    }

    /** Sets the profession by its registry id. */
    public void func_70938_b(int id) { setProfession(ForgeRegistries.VILLAGER_PROFESSIONS.getValues().get(id)); }

    public int func_70946_n() { return VillagerRegistry.getId(profession); }

    public void setProfession(VillagerRegistry.VillagerProfession profession) {
        this.profession = profession;
        buyingList = null;
    }

    public VillagerRegistry.VillagerProfession getProfessionForge() { return profession; }

    @Override
    public MerchantRecipeList func_70934_b(EntityPlayer player) {
        if (buyingList == null) {
            buyingList = new MerchantRecipeList();
            VillagerRegistry.VillagerCareer career = profession.getCareer(careerId);
            // The game adds one level's trades each time the villager levels up, picks a random
            // career when none is set and counts careers from one; this stub rebuilds every level
            // up to careerLevel at once and uses careerId as a zero-based index.
            for (int level = 1; career != null && level <= careerLevel; level++) {
                for (ITradeList trades : career.getTrades(level)) {
                    trades.func_190888_a(this, buyingList, field_70170_p.field_73012_v);
                }
            }
        }
        return buyingList;
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        nbt.func_74768_a("Profession", func_70946_n());
        nbt.func_74778_a("ProfessionName", profession.getRegistryName().toString());
        nbt.func_74768_a("Career", careerId);
        nbt.func_74768_a("CareerLevel", careerLevel);
    }

    /** ProfessionName wins over the numeric Profession. */
    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        func_70938_b(nbt.func_74762_e("Profession"));
        VillagerRegistry.VillagerProfession named =
                ForgeRegistries.VILLAGER_PROFESSIONS.getValue(new ResourceLocation(nbt.func_74779_i("ProfessionName")));
        if (named != null) setProfession(named);
        careerId = nbt.func_74762_e("Career");
        careerLevel = nbt.func_74762_e("CareerLevel");
    }
}
