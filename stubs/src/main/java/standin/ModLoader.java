// Stand-in host helper (not Forge code): does FML's part of loading the mod, once per JVM.
package standin;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;

public final class ModLoader {
    public static final String MOD_PACKAGE = "com.calvafen.realtime";

    /** Registries in the order their RegistryEvent.Register is fired. */
    public static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
            ForgeRegistries.TILE_ENTITIES, ForgeRegistries.ENCHANTMENTS, ForgeRegistries.ENTITIES, ForgeRegistries.FLUIDS,
            ForgeRegistries.CONTAINERS, ForgeRegistries.STRUCTURE_FEATURES);

    private static Object mod;
    private static RuntimeException failure;

    private ModLoader() {
    }

    /** Loads the mod the first time; later calls return the same @Mod instance. */
    public static synchronized Object load() {
        if (mod != null) {
            return mod;
        }
        if (failure != null) {
            throw failure; // a half-done load is not run again
        }
        try {
            List<Class<?>> classes = scanModClasses();
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

            Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
                    .orElseThrow(() -> new IllegalStateException("No @Mod class under " + MOD_PACKAGE));
            Object instance = modClass.getDeclaredConstructor().newInstance();

            for (IForgeRegistry<?> registry : REGISTRIES) {
                modBus.post(register(registry));
            }

            modBus.post(new FMLCommonSetupEvent());
            DeferredWorkQueue.runQueuedWork();
            modBus.post(new FMLClientSetupEvent());
            DeferredWorkQueue.runQueuedWork();

            // Unlike FML, which injects these subscribers right after constructing the mod, this
            // stub registers them after the registry and setup events, so a MOD-bus subscriber
            // never sees those events.
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (sub != null) {
                    sub.bus().bus().get().register(c);
                }
            }
            mod = instance;
            return mod;
        } catch (ReflectiveOperationException | RuntimeException e) {
            failure = new IllegalStateException("Loading the mod failed", e);
            throw failure;
        }
    }

    private static <T extends ForgeRegistryEntry<T>> RegistryEvent.Register<T> register(IForgeRegistry<T> registry) {
        return new RegistryEvent.Register<>(registry.getRegistryName(), registry);
    }

    /** Every compiled class of the mod, found in the class directory that holds Main.class. */
    private static List<Class<?>> scanModClasses() throws ReflectiveOperationException {
        ClassLoader loader = ModLoader.class.getClassLoader();
        Class<?> main = Class.forName(MOD_PACKAGE + ".Main", false, loader);
        List<String> names = new ArrayList<>();
        try {
            File root = new File(main.getProtectionDomain().getCodeSource().getLocation().toURI());
            collect(new File(root, MOD_PACKAGE.replace('.', '/')), MOD_PACKAGE, names);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot scan the mod's classes (they must be in a directory)", e);
        }
        names.sort(null);
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            classes.add(Class.forName(name, false, loader));
        }
        return classes;
    }

    private static void collect(File dir, String pkg, List<String> out) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                collect(f, pkg + "." + f.getName(), out);
            } else if (f.getName().endsWith(".class")) {
                out.add(pkg + "." + f.getName().substring(0, f.getName().length() - 6));
            }
        }
    }

    /** The "realtime:" names a registry holds, in registration order. */
    public static List<ResourceLocation> modEntries(IForgeRegistry<?> registry) {
        List<ResourceLocation> out = new ArrayList<>();
        for (ResourceLocation key : registry.getKeys()) {
            if ("realtime".equals(key.func_110624_b())) {
                out.add(key);
            }
        }
        return out;
    }
}
