// Stand-in for Minecraft 1.16.5's ParticleTypes (not the real class): only what this mod calls.
package net.minecraft.particles;

import net.minecraft.util.ResourceLocation;

// Only the particle types the mod names. Paths follow how the mod uses each one; where that use
// does not say which particle it is, the path is the field's own name.
public class ParticleTypes {
    public static final BasicParticleType field_197599_J = basic("portal");
    public static final ParticleType<ItemParticleData> field_197591_B = register("item", new ParticleType<>(false));
    public static final BasicParticleType field_197618_k = basic("dripping_water");
    public static final BasicParticleType field_197623_p = basic("enchant");
    public static final BasicParticleType field_197605_P = basic("field_197605_P");
    public static final BasicParticleType field_197625_r = basic("field_197625_r");

    private static BasicParticleType basic(String path) {
        return register(path, new BasicParticleType(false));
    }

    private static <T extends ParticleType<?>> T register(String path, T type) {
        type.setRegistryName(new ResourceLocation("minecraft", path));
        return type;
    }
}
