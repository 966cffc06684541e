// Stand-in for Minecraft 1.16.5's EnergyLayer (not the real class): only what this mod calls.
package net.minecraft.client.renderer.entity.layers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IChargeableMob;
import net.minecraft.util.ResourceLocation;

public abstract class EnergyLayer<T extends Entity & IChargeableMob, M extends EntityModel<T>> extends LayerRenderer<T, M> {
    // Every energy swirl drawn: the texture, the swirl offset for (ticksExisted + partialTicks) and the model used.
    public static final List<Drawn> DRAWN = Collections.synchronizedList(new ArrayList<>());

    public record Drawn(Entity entity, ResourceLocation texture, float offset, EntityModel<?> model) {
    }

    public EnergyLayer(IEntityRenderer<T, M> entityRenderer) {
        super(entityRenderer);
    }

    // Only a charged entity gets the swirl.
    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity,
            float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if (entity.func_225509_J__()) {
            float ticks = (float) entity.field_70173_aa + partialTicks;
            EntityModel<T> model = this.func_225635_b_();
            model.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            DRAWN.add(new Drawn(entity, this.func_225633_a_(), this.func_225634_a_(ticks), model));
        }
    }

    protected abstract float func_225634_a_(float ticks);

    protected abstract ResourceLocation func_225633_a_();

    protected abstract EntityModel<T> func_225635_b_();
}
