// Stand-in host helper (not Forge code): the example start; loads the mod and prints what it registered.
package standin;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.registries.IForgeRegistry;

public final class RunMod {
    public static void main(String[] args) {
        Object mod = ModLoader.load();
        System.out.println("Loaded " + mod.getClass().getName());
        for (IForgeRegistry<?> registry : ModLoader.REGISTRIES) {
            List<ResourceLocation> names = ModLoader.modEntries(registry);
            System.out.println(registry.getRegistryName().func_110623_a() + " (" + names.size() + "): "
                    + names.stream().map(ResourceLocation::toString).collect(Collectors.joining(", ")));
        }
        // One server world tick, as the host posts it: the mod sets the time and the weather. The weather
        // service is the stand-in on this machine (README), never the outside address the mod names.
        if (System.getProperty("realtime.amap") == null) {
            System.setProperty("realtime.amap", "http://127.0.0.1:" + WeatherServer.PORT);
        }
        ServerWorld world = new ServerWorld();
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, world));
        System.out.println("world tick: day time " + world.func_72820_D() + ", raining " + world.func_72896_J()
                + ", thundering " + world.func_72911_I());
    }
}
