// Stand-in for Minecraft 1.16.5's ArrowEntity (not the real class): only what this mod calls.
package net.minecraft.entity.projectile;

import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;

public class ArrowEntity extends AbstractArrowEntity {
    private final Set<EffectInstance> customPotionEffects = new LinkedHashSet<>();

    public ArrowEntity(EntityType<? extends ArrowEntity> type, World world) {
        super(type, world);
    }

    public ArrowEntity(World world, double x, double y, double z) {
        super(EntityType.field_200790_d, x, y, z, world);
    }

    public ArrowEntity(World world, LivingEntity shooter) {
        super(EntityType.field_200790_d, shooter, world);
    }

    public void func_184558_a(EffectInstance effect) {
        this.customPotionEffects.add(effect);
    }

    // stand-in view of the effects the arrow will apply on a hit
    public Set<EffectInstance> getCustomPotionEffects() {
        return this.customPotionEffects;
    }

    // a hit living entity takes the arrow's effects
    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        if (result.func_216348_a() instanceof LivingEntity) {
            LivingEntity target = (LivingEntity) result.func_216348_a();
            for (EffectInstance effect : this.customPotionEffects) {
                target.func_195064_c(new EffectInstance(effect));
            }
        }
        this.func_70106_y();
    }
}
