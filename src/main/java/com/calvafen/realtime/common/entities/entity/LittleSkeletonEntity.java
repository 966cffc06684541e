/*
 * A SkeletonEntity subclass that keeps the superclass behaviour and changes only the arrows it
 * fires: each one gets func_70015_d(100), and plain ArrowEntity shots also carry an extra potion
 * effect.
 */
package com.calvafen.realtime.common.entities.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;

public class LittleSkeletonEntity extends SkeletonEntity{

    /**
     * 迷你骷髅实体
     */
    public LittleSkeletonEntity(EntityType<? extends SkeletonEntity> p_i50195_1_, World worldIn) {
        super(p_i50195_1_, worldIn);
    }

    /**
     * The superclass builds the arrow first, so these changes sit on top of whatever it
     * configured. Arrow types other than ArrowEntity get only the func_70015_d call, and the
     * EffectInstance lasts 600 ticks.
     */
    @Override
    protected AbstractArrowEntity func_213624_b(ItemStack arrowStack, float distanceFactor) {
        AbstractArrowEntity abstractarrowentity = super.func_213624_b(arrowStack, distanceFactor);
        abstractarrowentity.func_70015_d(100);
        if (abstractarrowentity instanceof ArrowEntity){
            ((ArrowEntity) abstractarrowentity).func_184558_a(new EffectInstance(Effects.field_76440_q, 600));
        }
        return abstractarrowentity;
    }
}
