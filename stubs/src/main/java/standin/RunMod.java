// Stand-in host helper (not Forge code): the example start; loads the mod and prints what it registered.
package standin;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.util.ResourceLocation;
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
    }
}
