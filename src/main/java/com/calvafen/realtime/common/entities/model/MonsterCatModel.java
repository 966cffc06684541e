/*
 * Reuses the vanilla ocelot model, with the model size always given by the caller.
 */
package com.calvafen.realtime.common.entities.model;

import net.minecraft.client.renderer.entity.model.OcelotModel;
import net.minecraft.entity.Entity;

public class MonsterCatModel<T extends Entity> extends OcelotModel<T> {
    public MonsterCatModel(float modelSize) {
        super(modelSize);
    }
}
