/*
 * Draws the chicken entity with its model, a texture path and a 0.3F constructor argument. The
 * overridden float hook feeds the model a flap value built from the entity's previous and current
 * flap fields, blended by the partial tick.
 */
package com.calvafen.realtime.common.entities.renderer;

import com.calvafen.realtime.common.entities.entity.KunChickenEntity;
import com.calvafen.realtime.common.entities.model.KunChickenModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;

public class KunChickenRenderer extends MobRenderer<KunChickenEntity, KunChickenModel<KunChickenEntity>> {

    public KunChickenRenderer(EntityRendererManager rendererManager) {
        super(rendererManager, new KunChickenModel<>(), 0.3F);
    }

    @Override
    public ResourceLocation func_110775_a(KunChickenEntity entity) {
        // A new location object is created on every call, but it always names the same texture.
        return new ResourceLocation("realtime", "textures/entity/kun_chicken.png");
    }

    @Override
    protected float func_77044_a(KunChickenEntity entityToRender, float partialTicks) {
        // Both values blend the previous-tick and current fields by partialTicks, so the motion
        // changes smoothly between ticks.
        float flap = MathHelper.func_219799_g(partialTicks, entityToRender.oFlap, entityToRender.flap);
        float flapSpeed = MathHelper.func_219799_g(partialTicks, entityToRender.oFlapSpeed, entityToRender.flapSpeed);
        // sin(flap) + 1 lies between 0 and 2, so the result runs from 0 to twice flapSpeed, and is
        // 0 whenever flapSpeed is 0.
        return (MathHelper.func_76126_a(flap) + 1.0F) * flapSpeed;
    }
}
