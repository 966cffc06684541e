// Stand-in for Minecraft 1.16.5's PlayerModel (not the real class): only what this mod calls.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends BipedModel<T> {
    public PlayerModel(float modelSize, boolean smallArms) {
        super(modelSize, 0.0F, 64, 64);
    }
}
