// Stand-in for Minecraft 1.16.5's EntityModel (not the real class): only what this mod calls.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.Entity;

public abstract class EntityModel<T extends Entity> {
    // Stand-in record of the size (inflation) the model was built with.
    protected float modelSize;

    protected EntityModel() {
    }

    public abstract void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
            float netHeadYaw, float headPitch);

    public float getModelSize() {
        return modelSize;
    }
}
