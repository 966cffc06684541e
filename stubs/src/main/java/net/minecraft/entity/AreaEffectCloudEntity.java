// Stand-in for Minecraft 1.16.5's AreaEffectCloudEntity (not the real class): only what this mod calls.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;

/**
 * Unlike the game's cloud, this stub never applies its effects to entities in range and shows no
 * particles; its tick only ends the cloud and changes its radius.
 */
public class AreaEffectCloudEntity extends Entity {
    private static final DataParameter<Float> RADIUS = EntityDataManager.func_187226_a(AreaEffectCloudEntity.class, DataSerializers.field_187193_c);

    private final List<EffectInstance> effects = new ArrayList<>();
    private int duration = 600;
    private int waitTime = 20;
    private float radiusOnUse;
    private float radiusPerTick;

    public AreaEffectCloudEntity(EntityType<? extends AreaEffectCloudEntity> type, World world) {
        super(type, world);
        this.field_70145_X = true;
        this.func_184483_a(3.0F);
    }

    public AreaEffectCloudEntity(World world, double x, double y, double z) {
        this(EntityType.field_200788_b, world);
        this.func_70107_b(x, y, z);
    }

    @Override
    protected void func_70088_a() {
        this.field_70180_af.func_187214_a(RADIUS, 0.5F);
    }

    public void func_184483_a(float radius) {
        this.field_70180_af.func_187227_b(RADIUS, radius);
    }

    public float func_184490_j() {
        return this.field_70180_af.func_187225_a(RADIUS);
    }

    public void func_184496_a(EffectInstance effect) {
        this.effects.add(effect);
    }

    // stand-in view of the effects the cloud carries
    public List<EffectInstance> getEffects() {
        return this.effects;
    }

    public int func_184489_o() {
        return this.duration;
    }

    public void func_184486_b(int duration) {
        this.duration = duration;
    }

    public void func_184485_d(int waitTime) {
        this.waitTime = waitTime;
    }

    public void func_184495_b(float radiusOnUse) {
        this.radiusOnUse = radiusOnUse;
    }

    public void func_184487_c(float radiusPerTick) {
        this.radiusPerTick = radiusPerTick;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.field_70170_p == null || this.field_70170_p.field_72995_K) {
            return;
        }
        if (this.field_70173_aa >= this.waitTime + this.duration) {
            this.func_70106_y();
            return;
        }
        if (this.field_70173_aa >= this.waitTime && this.radiusPerTick != 0.0F) {
            float radius = this.func_184490_j() + this.radiusPerTick;
            if (radius < 0.5F) {
                this.func_70106_y();
                return;
            }
            this.func_184483_a(radius);
        }
    }

    @Override
    public void func_213281_b(CompoundNBT nbt) {
        // Unlike the game, the effects, colour, particle and owner are not saved, so a reloaded
        // cloud carries no effects.
        nbt.func_74768_a("Age", this.field_70173_aa);
        nbt.func_74768_a("Duration", this.duration);
        nbt.func_74768_a("WaitTime", this.waitTime);
        nbt.func_74776_a("Radius", this.func_184490_j());
        nbt.func_74776_a("RadiusOnUse", this.radiusOnUse);
        nbt.func_74776_a("RadiusPerTick", this.radiusPerTick);
    }

    @Override
    public void func_70037_a(CompoundNBT nbt) {
        this.field_70173_aa = nbt.func_74762_e("Age");
        this.duration = nbt.func_74762_e("Duration");
        this.waitTime = nbt.func_74762_e("WaitTime");
        this.func_184483_a(nbt.func_74760_g("Radius"));
        this.radiusOnUse = nbt.func_74760_g("RadiusOnUse");
        this.radiusPerTick = nbt.func_74760_g("RadiusPerTick");
    }
}
