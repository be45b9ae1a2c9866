// Stand-in for the host (Minecraft 1.12.2 with Forge), not the real one: loads the @Mod class found among the class path's classes, fills its proxy (the client's:
// client and integrated server run in one process) and instance, registers its event subscribers,
// and runs pre-init, the registry events, init, the colour event, post-init and server starting.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.VillagerRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class Loader {
    private static String activeModId = "minecraft";

    /** The id of the mod being loaded, for registry names given without one. */
    public static String activeModId() { return activeModId; }

    /** The class path's folders. */
    public static List<File> classRoots() {
        List<File> roots = new ArrayList<>();
        try {
            for (URL url : Collections.list(Loader.class.getClassLoader().getResources(""))) {
                if ("file".equals(url.getProtocol())) roots.add(new File(url.toURI()));
            }
        } catch (IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
        return roots;
    }

    private static void findClasses(File dir, String prefix, List<String> out) {
        File[] files = dir.listFiles();
        for (File f : files == null ? new File[0] : files) {
            if (f.isDirectory()) findClasses(f, prefix + f.getName() + ".", out);
            else if (f.getName().endsWith(".class")) out.add(prefix + f.getName().substring(0, f.getName().length() - 6));
        }
    }

    public static MinecraftServer boot() {
        try {
            List<String> names = new ArrayList<>();
            for (File root : classRoots()) findClasses(root, "", names);
            List<Class<?>> classes = new ArrayList<>();
            for (String name : names) {
                try {
                    classes.add(Class.forName(name, false, Loader.class.getClassLoader()));
                } catch (Throwable e) {
                    // a class that cannot be loaded is no mod's
                }
            }
            Minecraft mc = new Minecraft();
            List<Object> mods = new ArrayList<>();
            for (Class<?> modClass : classes) {
                Mod mod = modClass.getAnnotation(Mod.class);
                if (mod == null) continue;
                activeModId = mod.modid();
                Object instance = modClass.getConstructor().newInstance();
                for (Field field : modClass.getDeclaredFields()) {
                    // The annotation's value is ignored here, so every @Mod.Instance field of the
                    // class gets this mod's instance, whereas in FML the value may name another
                    // mod whose instance is injected.
                    if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, instance);
                    SidedProxy proxy = field.getAnnotation(SidedProxy.class);
                    // The client-side proxy is always made, even where a server would run, while
                    // FML uses serverSide on a dedicated server.
                    if (proxy != null) field.set(null, Class.forName(proxy.clientSide()).getConstructor().newInstance());
                }
                String pkg = modClass.getPackage().getName() + ".";
                for (Class<?> c : classes) {
                    Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                    // The sides listed in the annotation are ignored, and an empty modid never
                    // matches a mod that has an id. FML registers the class only on the listed
                    // sides and takes an empty modid to mean the mod the class belongs to.
                    if (sub != null && c.getName().startsWith(pkg) && sub.modid().equals(mod.modid())) {
                        MinecraftForge.EVENT_BUS.register(c);
                    }
                }
                mods.add(instance);
            }
            lifecycle(mods, new FMLPreInitializationEvent());
            post(net.minecraft.block.Block.class, ForgeRegistries.BLOCKS);
            post(net.minecraft.item.Item.class, ForgeRegistries.ITEMS);
            post(VillagerRegistry.VillagerProfession.class, ForgeRegistries.VILLAGER_PROFESSIONS);
            lifecycle(mods, new FMLInitializationEvent());
            MinecraftForge.EVENT_BUS.post(new ColorHandlerEvent.Item(mc.func_184125_al()));
            lifecycle(mods, new FMLPostInitializationEvent());
            System.out.println("[FML] blocks: " + names(ForgeRegistries.BLOCKS) + "; items: " + names(ForgeRegistries.ITEMS));
            MinecraftServer server = new MinecraftServer();
            lifecycle(mods, new FMLServerStartingEvent(server));
            System.out.println("[FML] commands: " + server.func_71187_D().func_71555_a().keySet());
            return server;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static <T extends net.minecraftforge.registries.IForgeRegistryEntry<T>> void post(Class<T> type, IForgeRegistry<T> registry) {
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(type, registry));
    }

    private static List<String> names(IForgeRegistry<?> registry) {
        List<String> names = new ArrayList<>();
        for (net.minecraftforge.registries.IForgeRegistryEntry<?> e : registry.getValues()) names.add(e.getRegistryName().toString());
        return names;
    }

    private static void lifecycle(List<Object> mods, Object event) throws ReflectiveOperationException {
        for (Object mod : mods) {
            for (Method m : mod.getClass().getMethods()) {
                if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(mod, event);
            }
        }
    }
}
