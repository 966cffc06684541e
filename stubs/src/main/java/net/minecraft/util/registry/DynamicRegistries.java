// Stand-in for Minecraft 1.16.5's DynamicRegistries (not the real class): only what this mod calls.
package net.minecraft.util.registry;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;

public abstract class DynamicRegistries {
    public abstract <E> Registry<E> func_243612_b(RegistryKey<? extends Registry<E>> key);

    // The registries a server starts with: the template pool registry holds the pools of the data files
    // data/<namespace>/worldgen/template_pool/<path>.json in the class path's directories.
    public static DynamicRegistries.Impl func_239770_b_() {
        // Minecraft builds these registries from its built-in worldgen registries and reads no
        // files. Here only the template pool registry gets entries, and only from data roots that
        // are plain directories; roots inside jar files are skipped.
        DynamicRegistries.Impl registries = new DynamicRegistries.Impl();
        Registry<JigsawPattern> pools = registries.func_243612_b(Registry.field_243555_ax);
        try {
            Enumeration<URL> roots = DynamicRegistries.class.getClassLoader().getResources("data");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if ("file".equals(root.getProtocol())) {
                    loadPools(Paths.get(root.toURI()), pools);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return registries;
    }

    // Registers each pool file under its namespace and path, with the pool's name and its elements' locations.
    private static void loadPools(Path data, Registry<JigsawPattern> pools) throws IOException {
        try (Stream<Path> namespaces = Files.list(data)) {
            for (Path namespace : (Iterable<Path>) namespaces::iterator) {
                Path dir = namespace.resolve("worldgen/template_pool");
                if (!Files.isDirectory(dir)) {
                    continue;
                }
                try (Stream<Path> files = Files.walk(dir)) {
                    for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json"))::iterator) {
                        JsonObject json = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
                        List<ResourceLocation> elements = new ArrayList<>();
                        for (JsonElement e : json.getAsJsonArray("elements")) {
                            elements.add(new ResourceLocation(e.getAsJsonObject().getAsJsonObject("element").get("location").getAsString()));
                        }
                        String path = dir.relativize(file).toString();
                        ResourceLocation id = new ResourceLocation(namespace.getFileName().toString(), path.substring(0, path.length() - 5));
                        Registry.func_218322_a(pools, id, new JigsawPattern(new ResourceLocation(json.get("name").getAsString()), elements));
                    }
                }
            }
        }
    }

    public static final class Impl extends DynamicRegistries {
        private final Map<String, Registry<?>> registries = new HashMap<>();

        public Impl() {
        }

        // A registry that is asked for and not yet there is created empty.
        @Override
        @SuppressWarnings("unchecked")
        public <E> Registry<E> func_243612_b(RegistryKey<? extends Registry<E>> key) {
            // Minecraft's Impl makes its fixed set of registries up front and throws
            // IllegalStateException for any other key. Here any key yields an empty registry
            // instead.
            return (Registry<E>) registries.computeIfAbsent(key.func_240901_a_().toString(),
                    k -> new SimpleRegistry<E>(key));
        }
    }
}
