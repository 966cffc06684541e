// Stand-in for Minecraft 1.16.5's OcelotModel (not the real class): only what this mod calls.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.Entity;

public class OcelotModel<T extends Entity> extends EntityModel<T> {
    public OcelotModel(float modelSize) {
        this.modelSize = modelSize;
    }

    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch) {
    }
}
