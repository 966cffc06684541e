/*
 * Draws the zombie entity through the zombie base renderer, which receives three models built with
 * (0.0F, false), (0.5F, true) and (1.0F, true). Each frame applies a uniform scale of 0.5, and the
 * texture is a single constant.
 */
package com.calvafen.realtime.common.entities.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.calvafen.realtime.common.entities.entity.ZombiePlusEntity;
import com.calvafen.realtime.common.entities.model.ZombiePlusModel;

import net.minecraft.client.renderer.entity.AbstractZombieRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class ZombiePlusRenderer extends AbstractZombieRenderer<ZombiePlusEntity, ZombiePlusModel<ZombiePlusEntity>> {
    private static final ResourceLocation ZOMBIE_PLUS_LOCATION = new ResourceLocation("realtime", "textures/entity/zombie_plus.png");

    public ZombiePlusRenderer(EntityRendererManager rendererManager) {
        // All three models are created fresh here, so this renderer owns each of them.
        super(rendererManager, new ZombiePlusModel<>(0.0F, false), new ZombiePlusModel<>(0.5F, true), new ZombiePlusModel<>(1.0F, true));
    }

    @Override
    protected void func_225620_a_(ZombiePlusEntity entity, MatrixStack matrixStack, float partialTicks) {
        // Super is not called, so halving every axis is the only effect this hook has.
        matrixStack.func_227862_a_(0.5F, 0.5F, 0.5F);
    }

    @Override
    public ResourceLocation func_110775_a(ZombiePlusEntity entity) {
        return ZOMBIE_PLUS_LOCATION;
    }
}
