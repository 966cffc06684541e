// Stand-in for Minecraft 1.16.5's ZombieModel (not the real class): only what this mod calls.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.monster.ZombieEntity;

public class ZombieModel<T extends ZombieEntity> extends BipedModel<T> {
    public ZombieModel(float modelSize, boolean armor) {
        super(modelSize, 0.0F, 64, armor ? 32 : 64);
    }
}
