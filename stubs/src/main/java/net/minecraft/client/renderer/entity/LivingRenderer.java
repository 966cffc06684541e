// Stand-in for Minecraft 1.16.5's LivingRenderer (not the real class): only what this mod calls.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T>
        implements IEntityRenderer<T, M> {
    protected M field_77045_g;
    protected final List<LayerRenderer<T, M>> field_177097_h = new ArrayList<>();

    public LivingRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
        super(renderManager);
        this.field_77045_g = model;
        this.field_76989_e = shadowSize;
    }

    public final boolean func_177094_a(LayerRenderer<T, M> layer) {
        return this.field_177097_h.add(layer);
    }

    @Override
    public M func_217764_d() {
        return this.field_77045_g;
    }

    // Pushes, applies the renderer's scaling, records what is drawn, renders the layers, pops.
    @Override
    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack,
            IRenderTypeBuffer buffer, int packedLight) {
        matrixStack.func_227860_a_();
        // Only this subclass hook touches the matrix, while Minecraft also rotates by body yaw,
        // flips the model and shifts it down first.
        this.func_225620_a_(entity, matrixStack, partialTicks);
        float ageInTicks = this.func_77044_a(entity, partialTicks);
        // Limb swing, head yaw and pitch are passed as zero here, where Minecraft computes them
        // from the entity.
        this.field_77045_g.func_225597_a_(entity, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F);
        DRAWN.add(new Drawn(this, entity, func_110775_a(entity), matrixStack.func_227866_c_().values(), ageInTicks,
                this.func_225625_b_(entity, partialTicks)));
        for (LayerRenderer<T, M> layer : this.field_177097_h) {
            layer.func_225628_a_(matrixStack, buffer, packedLight, entity, 0.0F, 0.0F, partialTicks, ageInTicks, 0.0F, 0.0F);
        }
        matrixStack.func_227865_b_();
    }

    protected void func_225620_a_(T entity, MatrixStack matrixStack, float partialTicks) {
    }

    protected float func_77044_a(T entity, float partialTicks) {
        return (float) entity.field_70173_aa + partialTicks;
    }

    protected float func_225625_b_(T entity, float partialTicks) {
        return 0.0F;
    }
}
