// Stand-in for Minecraft 1.16.5's SkeletonModel (not the real class): only what this mod calls.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.MobEntity;

public class SkeletonModel<T extends MobEntity & IRangedAttackMob> extends BipedModel<T> {
    public SkeletonModel() {
        this(0.0F, false);
    }

    public SkeletonModel(float modelSize, boolean armor) {
        super(modelSize, 0.0F, 64, 32);
    }
}
