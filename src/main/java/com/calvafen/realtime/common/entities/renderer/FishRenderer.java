/*
 * Draws FishEntity with the vanilla cod model, a shadow of radius 0.3 and one texture from the
 * realtime namespace; every fish gets the same texture, because the texture lookup ignores the
 * entity it is given.
 */
package com.calvafen.realtime.common.entities.renderer;

import com.calvafen.realtime.common.entities.entity.FishEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.CodModel;
import net.minecraft.util.ResourceLocation;

public class FishRenderer extends MobRenderer<FishEntity, CodModel<FishEntity>> {
    private static final ResourceLocation FISH_LOCATION = new ResourceLocation("realtime", "textures/entity/fish.png");

    public FishRenderer(EntityRendererManager rendererManager) {
        super(rendererManager, new CodModel<>(), 0.3F);
    }

    @Override
    public ResourceLocation func_110775_a(FishEntity entity) {
        return FISH_LOCATION;
    }
}
