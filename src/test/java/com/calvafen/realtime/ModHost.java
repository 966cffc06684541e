package com.calvafen.realtime;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeAll;
import standin.ModLoader;
import standin.WeatherServer;

// The host's part every test class shares: loads the mod, places and ticks entities, lists what a world holds,
// runs the weather stand-in.
public abstract class ModHost {
    @BeforeAll
    protected static void loadMod() {
        ModLoader.load();
    }

    // Puts the entity at (x, y, z) and adds it to the world.
    public static <T extends Entity> T place(World world, T entity, double x, double y, double z) {
        entity.func_70107_b(x, y, z);
        world.func_217376_c(entity);
        return entity;
    }

    // The host's entity tick, n times.
    public static void tick(Entity entity, int n) {
        for (int i = 0; i < n; i++) {
            entity.func_70071_h_();
        }
    }

    public static <T> List<T> all(World world, Class<T> type) {
        return world.getEntitiesForTest().stream().filter(type::isInstance).map(type::cast).toList();
    }

    // Starts the weather stand-in on a free loopback port, answering with the file, and points the mod at it.
    public static HttpServer startWeather(Path file) throws IOException {
        HttpServer server = WeatherServer.start(0, file);
        System.setProperty("realtime.amap", "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    public static void stopWeather(HttpServer server) {
        System.clearProperty("realtime.amap");
        server.stop(0);
    }
}
