// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: a compound of named values; numbers, strings and compounds are kept by their NBT type.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {
    /**
     * Values are kept as boxed Java objects here, unlike the host, which stores each value as an
     * NBT tag object.
     */
    private final Map<String, Object> map = new LinkedHashMap<>();

    @Override
    public byte func_74732_a() { return 10; }

    private static byte typeOf(Object v) {
        if (v instanceof Byte) return 1;
        if (v instanceof Integer) return 3;
        if (v instanceof Float) return 5;
        if (v instanceof Double) return 6;
        if (v instanceof String) return 8;
        return ((NBTBase) v).func_74732_a();
    }

    public Set<String> func_150296_c() { return map.keySet(); }

    public boolean func_74764_b(String key) { return map.containsKey(key); }

    /** Type 99 matches any number. */
    public boolean func_150297_b(String key, int type) {
        Object v = map.get(key);
        return v != null && (typeOf(v) == type || (type == 99 && v instanceof Number));
    }

    public void func_82580_o(String key) { map.remove(key); }

    public void func_74768_a(String key, int v) { map.put(key, v); }

    public void func_74780_a(String key, double v) { map.put(key, v); }

    public void func_74776_a(String key, float v) { map.put(key, v); }

    public void func_74757_a(String key, boolean v) { map.put(key, (byte) (v ? 1 : 0)); }

    public void func_74778_a(String key, String v) { map.put(key, v); }

    public void func_74782_a(String key, NBTBase v) { map.put(key, v); }

    private Number number(String key) {
        Object v = map.get(key);
        return v instanceof Number ? (Number) v : 0;
    }

    public int func_74762_e(String key) { return number(key).intValue(); }

    public double func_74769_h(String key) { return number(key).doubleValue(); }

    public float func_74760_g(String key) { return number(key).floatValue(); }

    public boolean func_74767_n(String key) { return number(key).byteValue() != 0; }

    public String func_74779_i(String key) {
        Object v = map.get(key);
        return v instanceof String ? (String) v : "";
    }

    public NBTTagCompound func_74775_l(String key) {
        Object v = map.get(key);
        return v instanceof NBTTagCompound ? (NBTTagCompound) v : new NBTTagCompound();
    }

    /** Merges other into this: compounds merge key by key, anything else is replaced by a copy. */
    public void func_179237_a(NBTTagCompound other) {
        for (Map.Entry<String, Object> e : other.map.entrySet()) {
            Object v = e.getValue();
            if (v instanceof NBTTagCompound && map.get(e.getKey()) instanceof NBTTagCompound) {
                ((NBTTagCompound) map.get(e.getKey())).func_179237_a((NBTTagCompound) v);
            } else {
                map.put(e.getKey(), v instanceof NBTBase ? ((NBTBase) v).func_74737_b() : v);
            }
        }
    }

    @Override
    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        copy.func_179237_a(this);
        return copy;
    }

    /**
     * This prints Java map form, such as {a=1}, unlike the host, which prints NBT text form, such
     * as {a:1}.
     */
    @Override
    public String toString() { return map.toString(); }
}
