/*
 * Renders the creeper entity with its model and a fixed texture, and attaches a charge layer when
 * it is constructed. Each frame it reshapes the body from the entity's interpolated swelling
 * value: the body widens and rises as swelling grows, with a small sine wobble. A second hook
 * turns swelling into a value that switches between 0 and the clamped swelling in steps of 0.1.
 * Subclasses reuse the constructor and the layer but replace the scaling and the texture.
 */
package com.calvafen.realtime.common.entities.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.calvafen.realtime.common.entities.entity.CreeperBasicEntity;
import com.calvafen.realtime.common.entities.model.CreeperBasicModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Basic Creeper Renderer
 */
@OnlyIn(Dist.CLIENT)
public class CreeperBasicRenderer extends MobRenderer<CreeperBasicEntity, CreeperBasicModel<CreeperBasicEntity>> {
	// Texture Location
	private static final ResourceLocation CREEPER_LOCATION = new ResourceLocation("realtime", "textures/entity/creeper_basic.png");

	/**
	 * Constructor
	 */
	public CreeperBasicRenderer(EntityRendererManager rendererManager) {
		super(rendererManager, new CreeperBasicModel<>(), 0.15F);
		// The layer is given this renderer, so it can only be built once the super constructor has
		// finished.
		this.func_177094_a(new CreeperChargeLayerRenderer(this));
	}

	@Override
	protected void func_225620_a_(CreeperBasicEntity entity, MatrixStack matrixStack, float partialTicks) {
		float swelling = entity.getSwelling(partialTicks);
		// Computed from the unclamped swelling, the wobble stays within 1 ± 0.01 × swelling and is
		// exactly 1 at swelling 0, so a resting creeper is not distorted.
		float wobble = 1.0F + MathHelper.func_76126_a(swelling * 100.0F) * swelling * 0.01F;
		swelling = MathHelper.func_76131_a(swelling, 0.0F, 1.0F);
		swelling = swelling * swelling;
		// Two squarings give swelling to the fourth power: 0.5 becomes 0.0625 while 1 stays 1, so
		// the growth stays small until near the end.
		swelling = swelling * swelling;
		float scaleXZ = (1.0F + swelling * 0.4F) * wobble;
		// With wobble 1 at full swelling, the width is 1.4 and the height 1.1; width multiplies by
		// the wobble while height divides by it, so the two move in opposite directions.
		float scaleY = (1.0F + swelling * 0.1F) / wobble;
		matrixStack.func_227862_a_(scaleXZ, scaleY, scaleXZ);
	}

	@Override
	protected float func_225625_b_(CreeperBasicEntity entity, float partialTicks) {
		float swelling = entity.getSwelling(partialTicks);
		// The integer part of swelling × 10 switches parity every 0.1: 0.25 gives 2 and so 0, 0.35
		// gives 3 and so the clamp 0.5, and 0.95 gives 9 and so 0.95.
		return (int)(swelling * 10.0F) % 2 == 0 ? 0.0F : MathHelper.func_76131_a(swelling, 0.5F, 1.0F);
	}

	/**
	 * Returns the location of the entity's texture.
	 */
	@Override
	public ResourceLocation func_110775_a(CreeperBasicEntity entity) {
		return CREEPER_LOCATION;
	}
}
