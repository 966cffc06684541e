/*
 * Reuses the vanilla creeper model unchanged, with either its default size or a given model size.
 */
package com.calvafen.realtime.common.entities.model;

import net.minecraft.client.renderer.entity.model.CreeperModel;
import net.minecraft.entity.Entity;

public class CreeperBasicModel<T extends Entity> extends CreeperModel<T> {
    public CreeperBasicModel() {
        super();
    }

    public CreeperBasicModel(float modelSize) {
        super(modelSize);
    }
}
