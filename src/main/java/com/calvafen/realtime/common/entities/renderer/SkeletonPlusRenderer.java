/*
 * Draws the skeleton entity through a biped renderer with its own model and texture, plus an armor
 * layer made from two more instances of that model with 0.5F and 1.0F. Each frame it shrinks
 * everything uniformly to 0.75, regardless of the entity's state.
 */
package com.calvafen.realtime.common.entities.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.calvafen.realtime.common.entities.entity.SkeletonPlusEntity;
import com.calvafen.realtime.common.entities.model.SkeletonPlusModel;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.util.ResourceLocation;

public class SkeletonPlusRenderer extends BipedRenderer<SkeletonPlusEntity, SkeletonPlusModel<SkeletonPlusEntity>> {
	private static final ResourceLocation SKELETON_LOCATION = new ResourceLocation("realtime", "textures/entity/skeleton_plus.png");

	/**
	 * Constructor
	 */
	public SkeletonPlusRenderer(EntityRendererManager rendererManager) {
		super(rendererManager, new SkeletonPlusModel<>(), 0.15F);
		// The armor layer receives its own two model instances, separate from the body model
		// passed to super, differing only in their first argument.
		this.func_177094_a(new BipedArmorLayer<>(this, new SkeletonPlusModel<>(0.5F, true), new SkeletonPlusModel<>(1.0F, true)));
	}

	/**
	 * Returns the location of the entity's texture.
	 */
	@Override
	public ResourceLocation func_110775_a(SkeletonPlusEntity entity) {
		return SKELETON_LOCATION;
	}

	@Override
	protected void func_225620_a_(SkeletonPlusEntity entity, MatrixStack matrixStack, float partialTicks) {
		// Super is not called, so this uniform 0.75 factor replaces the parent hook entirely.
		matrixStack.func_227862_a_(0.75F, 0.75F, 0.75F);
	}
}
