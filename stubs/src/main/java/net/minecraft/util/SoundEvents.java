// Stand-in for Minecraft 1.16.5's SoundEvents (not the real class): only what this mod calls.
package net.minecraft.util;

// Only the sounds the mod names. Paths follow how the mod uses each one; where that use does not
// say which sound it is, the path is the field's own name.
public class SoundEvents {
    public static final SoundEvent field_187660_W = register("entity.chicken.ambient");
    public static final SoundEvent field_187663_X = register("entity.chicken.death");
    public static final SoundEvent field_187666_Z = register("entity.chicken.hurt");
    public static final SoundEvent field_187538_aa = register("entity.chicken.step");
    public static final SoundEvent field_187636_O = register("entity.cat.ambient");
    public static final SoundEvent field_187639_P = register("entity.cat.death");
    public static final SoundEvent field_187642_Q = register("entity.cat.hurt");
    public static final SoundEvent field_187568_ap = register("entity.creeper.death");
    public static final SoundEvent field_187570_aq = register("entity.creeper.hurt");
    public static final SoundEvent field_187572_ar = register("entity.creeper.primed");
    public static final SoundEvent field_187899_gZ = register("entity.zombie.ambient");
    public static final SoundEvent field_187930_hd = register("entity.zombie.death");
    public static final SoundEvent field_187934_hh = register("entity.zombie.hurt");
    public static final SoundEvent field_187939_hm = register("entity.zombie.step");
    public static final SoundEvent field_187595_bc = register("entity.ender_pearl.throw");
    public static final SoundEvent field_187649_bu = register("item.flintandsteel.use");
    public static final SoundEvent field_187544_ad = register("field_187544_ad");
    public static final SoundEvent field_187561_bM = register("field_187561_bM");
    public static final SoundEvent field_187604_bf = register("field_187604_bf");
    public static final SoundEvent field_187800_eb = register("field_187800_eb");
    public static final SoundEvent field_187917_gq = register("field_187917_gq");

    private static SoundEvent register(String path) {
        ResourceLocation id = new ResourceLocation("minecraft", path);
        SoundEvent sound = new SoundEvent(id);
        sound.setRegistryName(id);
        return sound;
    }
}
