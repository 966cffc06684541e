/*
 * Draws the cat entity with a model built with 0.0F, a 0.4F constructor argument and a texture
 * path. Each frame it runs the parent's hook and then scales the result uniformly by 0.8.
 */
package com.calvafen.realtime.common.entities.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.calvafen.realtime.common.entities.entity.MonsterCatEntity;
import com.calvafen.realtime.common.entities.model.MonsterCatModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;

public class MonsterCatRenderer extends MobRenderer<MonsterCatEntity, MonsterCatModel<MonsterCatEntity>> {

    public MonsterCatRenderer(EntityRendererManager rendererManager) {
        super(rendererManager, new MonsterCatModel<>(0.0F), 0.4F);
    }

    @Override
    public ResourceLocation func_110775_a(MonsterCatEntity entity) {
        // A new location object is created on each call for the same path.
        return new ResourceLocation("realtime", "textures/entity/monster_cat.png");
    }

    @Override
    protected void func_225620_a_(MonsterCatEntity entityToRender, MatrixStack matrixStackIn, float partialTicks) {
        super.func_225620_a_(entityToRender, matrixStackIn, partialTicks);
        // Because the parent hook runs first, 0.8 multiplies onto whatever matrix state it leaves,
        // so the two effects combine.
        matrixStackIn.func_227862_a_(0.8F, 0.8F, 0.8F);
    }
}
