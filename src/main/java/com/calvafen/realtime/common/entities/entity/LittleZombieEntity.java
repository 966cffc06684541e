/*
 * A SkeletonEntity subclass that swaps its four sound hooks for other SoundEvents constants. Fired
 * arrows are changed the same way as in the little skeleton, but with a different effect. Goals,
 * movement and attack selection are inherited unchanged from SkeletonEntity.
 */
package com.calvafen.realtime.common.entities.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public class LittleZombieEntity extends SkeletonEntity{

    /**
     * 迷你僵尸实体
     */
    public LittleZombieEntity(EntityType<? extends SkeletonEntity> p_i50195_1_, World worldIn) {
        super(p_i50195_1_, worldIn);
    }

    /**
     * Each sound override returns a fixed constant and reads no entity state. func_184601_bQ gives
     * the same sound for every DamageSource passed in.
     */
    @Override
    protected SoundEvent func_184639_G() {
        return SoundEvents.field_187899_gZ;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187934_hh;
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187930_hd;
    }

    @Override
    protected SoundEvent func_190727_o(){
        return SoundEvents.field_187939_hm;
    }

    /**
     * The superclass builds the arrow, and func_70015_d(100) then applies whatever its type. Only
     * ArrowEntity instances receive the 600-tick EffectInstance with Effects.field_76438_s.
     */
    @Override
    protected AbstractArrowEntity func_213624_b(ItemStack arrowStack, float distanceFactor) {
        AbstractArrowEntity abstractarrowentity = super.func_213624_b(arrowStack, distanceFactor);
        abstractarrowentity.func_70015_d(100);
        if (abstractarrowentity instanceof ArrowEntity){
            ((ArrowEntity) abstractarrowentity).func_184558_a(new EffectInstance(Effects.field_76438_s,600));
        }
        return abstractarrowentity;
    }
}
