/*
 * Reuses the basic creeper renderer, including its charge layer and the alternating value, but
 * swaps in its own texture and a much smaller base scale. The scaling steps repeat the parent's,
 * except that 0.35F replaces 1.0F as the base factor.
 */
package com.calvafen.realtime.common.entities.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.calvafen.realtime.common.entities.entity.CreeperBasicEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;

/**
 * 小块头快速苦力怕渲染类
 *
 */
public class LittleFastCreeperRenderer extends CreeperBasicRenderer{
	// 纹理位置
	private static final ResourceLocation CREEPER_LOCATION = new ResourceLocation("realtime", "textures/entity/little_fast_creeper.png");

	// 构造函数
	public LittleFastCreeperRenderer(EntityRendererManager rendererManager) {
		super(rendererManager);
	}

	// 渲染缩放变化
	@Override
	protected void func_225620_a_(CreeperBasicEntity entity, MatrixStack matrixStack, float partialTicks) {
		float swelling = entity.getSwelling(partialTicks);
		float wobble = 1.0F + MathHelper.func_76126_a(swelling * 100.0F) * swelling * 0.01F;
		swelling = MathHelper.func_76131_a(swelling, 0.0F, 1.0F);
		swelling = swelling * swelling;
		swelling = swelling * swelling;
		float scaleXZ = (0.35F + swelling * 0.4F) * wobble;
		// At rest the width and height are both 0.35. At full swelling with wobble 1 they are 0.75
		// and 0.45: the swell adds the same absolute amount as in the parent, which is
		// proportionally much larger here.
		float scaleY = (0.35F + swelling * 0.1F) / wobble;
		matrixStack.func_227862_a_(scaleXZ, scaleY, scaleXZ);
	}

	// 获取纹理位置
	@Override
	public ResourceLocation func_110775_a(CreeperBasicEntity entity) {
		// Returns this class's own constant; the parent's private constant is not visible here.
		return CREEPER_LOCATION;
	}
}
