/*
 * A CreeperBasicEntity subtype whose constructor sets maxSwell to 30 and explosionRadius to 70. It
 * adds two attribute values, 0.1 and 1.0, on top of MonsterEntity.func_234295_eP_.
 */
package com.calvafen.realtime.common.entities.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class OneHurtCreeperEntity extends CreeperBasicEntity {

    public OneHurtCreeperEntity(EntityType<? extends OneHurtCreeperEntity> entityType, World world) {
        super(entityType, world);
        this.maxSwell = 30;
        this.explosionRadius = 70;
    }

    public static AttributeModifierMap.MutableAttribute createAttributes() {
        return MonsterEntity.func_234295_eP_().func_233815_a_(
                        Attributes.field_233821_d_, 0.1
                )
                .func_233815_a_(
                        Attributes.field_233818_a_, 1.0
                );
    }

    /**
     * Passes source and amount unchanged to the superclass, so damage handling is whatever
     * CreeperBasicEntity defines.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        return super.func_70097_a(source, amount);
    }
}
