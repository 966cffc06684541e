/*
 * Vanilla zombie model, limited to zombie entities, built with a model size and an armour flag.
 */
package com.calvafen.realtime.common.entities.model;

import net.minecraft.client.renderer.entity.model.ZombieModel;
import net.minecraft.entity.monster.ZombieEntity;

public class ZombiePlusModel<T extends ZombieEntity> extends ZombieModel<T> {
    public ZombiePlusModel(float modelSize, boolean armor) {
        super(modelSize, armor);
    }
}
