// Stand-in for Minecraft 1.16.5's DamageSource (not the real class): only what this mod calls.
package net.minecraft.util;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

// Minecraft's EntityDamageSource is folded in: a source may carry the entity behind the damage (true source).
public class DamageSource {
    public static final DamageSource field_76379_h = new DamageSource("fall");

    public final String field_76373_n;
    @Nullable
    private final Entity trueSource;

    public DamageSource(String damageType) {
        this(damageType, null);
    }

    protected DamageSource(String damageType, @Nullable Entity trueSource) {
        this.field_76373_n = damageType;
        this.trueSource = trueSource;
    }

    // causeMobDamage
    public static DamageSource func_76358_a(LivingEntity mob) {
        return new DamageSource("mob", mob);
    }

    // causePlayerDamage
    public static DamageSource func_76365_a(PlayerEntity player) {
        return new DamageSource("player", player);
    }

    @Nullable
    public Entity func_76346_g() {
        return trueSource;
    }

    @Override
    public String toString() {
        return "DamageSource[" + field_76373_n + "]";
    }
}
