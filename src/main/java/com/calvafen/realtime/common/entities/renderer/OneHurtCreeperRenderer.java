/*
 * Reuses the basic creeper renderer, with its charge layer and alternating value, but draws a far
 * larger body: the base scale is 5.0F instead of 1.0F. It also sets the inherited field
 * field_76989_e to 3.0F and returns its own texture constant.
 */
package com.calvafen.realtime.common.entities.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.calvafen.realtime.common.entities.entity.CreeperBasicEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;

/**
 * OneHurtCreeperRenderer
 */
public class OneHurtCreeperRenderer extends CreeperBasicRenderer{
	// 纹理位置
	private static final ResourceLocation CREEPER_LOCATION = new ResourceLocation("realtime", "textures/entity/one_hurt_creeper.png");

	// 构造函数
	public OneHurtCreeperRenderer(EntityRendererManager rendererManager) {
		super(rendererManager);
		// This runs after super(...) returns, so it overwrites whatever the parent constructors
		// left in this inherited field.
		field_76989_e = 3.0F;
	}

	// 渲染缩放变化
	@Override
	protected void func_225620_a_(CreeperBasicEntity entity, MatrixStack matrixStack, float partialTicks) {
		float swelling = entity.getSwelling(partialTicks);
		float wobble = 1.0F + MathHelper.func_76126_a(swelling * 100.0F) * swelling * 0.01F;
		swelling = MathHelper.func_76131_a(swelling, 0.0F, 1.0F);
		swelling = swelling * swelling;
		swelling = swelling * swelling;
		float scaleXZ = (5.0F + swelling * 0.4F) * wobble;
		// At rest the width and height are 5.0. At full swelling with wobble 1 they are 5.4 and
		// 5.1, so the swell adds only about 8% and 2% at this size.
		float scaleY = (5.0F + swelling * 0.1F) / wobble;
		matrixStack.func_227862_a_(scaleXZ, scaleY, scaleXZ);
	}

	// 获取纹理位置
	@Override
	public ResourceLocation func_110775_a(CreeperBasicEntity entity) {
		return CREEPER_LOCATION;
	}
}
