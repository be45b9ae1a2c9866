// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: a kind of dimension and the class of its provider.
package net.minecraft.world;

public class DimensionType {
    public static final DimensionType OVERWORLD = new DimensionType(0, "overworld", "", WorldProviderSurface.class);

    private final int id;
    private final String name;
    private final String suffix;
    private final Class<? extends WorldProvider> providerClass;

    private DimensionType(int id, String name, String suffix, Class<? extends WorldProvider> providerClass) {
        this.id = id;
        this.name = name;
        this.suffix = suffix;
        this.providerClass = providerClass;
    }

    public static DimensionType register(String name, String suffix, int id,
                                         Class<? extends WorldProvider> provider, boolean keepLoaded) {
        return new DimensionType(id, name, suffix, provider);
    }

    public int func_186068_a() { return id; }

    public String func_186065_b() { return name; }

    public String func_186067_c() { return suffix; }

    public WorldProvider func_186070_d() {
        try {
            return providerClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
