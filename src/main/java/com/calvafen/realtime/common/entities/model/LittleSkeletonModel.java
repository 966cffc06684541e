/*
 * Reuses the vanilla skeleton model for ranged-attack mobs; the second constructor forwards a
 * model size and an armour flag unchanged.
 */
package com.calvafen.realtime.common.entities.model;

import net.minecraft.client.renderer.entity.model.SkeletonModel;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.MobEntity;

public class LittleSkeletonModel<T extends MobEntity & IRangedAttackMob> extends SkeletonModel<T> {
    public LittleSkeletonModel() {
        super();
    }

    public LittleSkeletonModel(float modelSize, boolean armor) {
        super(modelSize, armor);
    }
}
