// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: anything that moves in a world.
package net.minecraft.entity;

import net.minecraft.command.ICommandSender;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.ITeleporter;

public abstract class Entity implements ICommandSender {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70143_R;
    public float field_70177_z, field_70125_A;
    public int field_71093_bK;
    private String customName = "";
    private NBTTagCompound customEntityData;

    public Entity(World world) {
        this.field_70170_p = world;
        if (world != null) field_71093_bK = world.field_73011_w.getDimension();
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        func_70107_b(x, y, z);
        field_70177_z = yaw;
        field_70125_A = pitch;
    }

    public void func_70634_a(double x, double y, double z) { func_70107_b(x, y, z); }

    /**
     * The game gives the entity's height times 0.85; this stub returns 0.85 for any entity.
     */
    public float func_70047_e() { return 0.85F; }

    /** The unit vector the entity looks along, from its yaw and pitch in degrees. */
    public net.minecraft.util.math.Vec3d func_70040_Z() {
        double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
        return new net.minecraft.util.math.Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch),
                Math.cos(yaw) * Math.cos(pitch));
    }

    public void func_96094_a(String name) { customName = name; }

    public String func_95999_t() { return customName; }

    public boolean func_145818_k_() { return !customName.isEmpty(); }

    @Override
    public String func_70005_c_() { return func_145818_k_() ? customName : getClass().getSimpleName(); }

    /** Forge's data kept with the entity. */
    public NBTTagCompound getEntityData() {
        if (customEntityData == null) customEntityData = new NBTTagCompound();
        return customEntityData;
    }

    /**
     * The game stores position, motion and rotation as lists under other keys; this stub writes
     * only these flat fields, with no pitch or motion.
     */
    public NBTTagCompound func_189511_e(NBTTagCompound nbt) {
        nbt.func_74780_a("PosX", field_70165_t);
        nbt.func_74780_a("PosY", field_70163_u);
        nbt.func_74780_a("PosZ", field_70161_v);
        nbt.func_74776_a("Yaw", field_70177_z);
        nbt.func_74768_a("Dimension", field_71093_bK);
        if (func_145818_k_()) nbt.func_74778_a("CustomName", customName);
        nbt.func_74782_a("ForgeData", getEntityData());
        func_70014_b(nbt);
        return nbt;
    }

    public void func_70020_e(NBTTagCompound nbt) {
        func_70107_b(nbt.func_74769_h("PosX"), nbt.func_74769_h("PosY"), nbt.func_74769_h("PosZ"));
        field_70177_z = nbt.func_74760_g("Yaw");
        customName = nbt.func_74779_i("CustomName");
        customEntityData = nbt.func_74775_l("ForgeData");
        func_70037_a(nbt);
    }

    protected void func_70014_b(NBTTagCompound nbt) {}

    protected void func_70037_a(NBTTagCompound nbt) {}

    @Override
    public void func_145747_a(ITextComponent component) {}

    @Override
    public boolean func_70003_b(int permLevel, String commandName) { return false; }

    @Override
    public World func_130014_f_() { return field_70170_p; }

    @Override
    public MinecraftServer func_184102_h() { return field_70170_p.func_73046_m(); }

    /** Moves the entity into that dimension's world and lets the teleporter place it. */
    public Entity changeDimension(int dimension, ITeleporter teleporter) {
        // The game copies the entity into a new one in the target world and returns that; this
        // stub moves and returns the same object.
        WorldServer target = func_184102_h().func_71218_a(dimension);
        field_70170_p.field_72996_f.remove(this);
        field_70170_p = target;
        field_71093_bK = dimension;
        teleporter.placeEntity(target, this, field_70177_z);
        target.field_72996_f.add(this);
        return this;
    }
}
