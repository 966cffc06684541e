/*
 * Reuses the vanilla chicken model unchanged; nothing here differs from the parent class.
 */
package com.calvafen.realtime.common.entities.model;

import net.minecraft.client.renderer.entity.model.ChickenModel;
import net.minecraft.entity.Entity;

public class MonsterChickenModel<T extends Entity> extends ChickenModel<T> {
    public MonsterChickenModel() {
        super();
    }
}
