package com.calvafen.realtime.common.entities.model;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;

/**
 * A zombie-shaped biped. The little zombie is a skeleton-based mob, so this model is a plain
 * biped rather than a zombie model, which only takes zombies.
 */
public class LittleZombieModel<T extends LivingEntity> extends BipedModel<T> {
    public LittleZombieModel() {
        this(0.0F, false);
    }

    public LittleZombieModel(float modelSize, boolean armor) {
        super(modelSize, 0.0F, 64, armor ? 32 : 64);
    }
}
