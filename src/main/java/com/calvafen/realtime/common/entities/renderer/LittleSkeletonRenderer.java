/*
 * Draws the skeleton entity through a biped renderer with its own model and texture, plus an armor
 * layer built from two more instances of the same model with 0.5F and 1.0F. Each frame it applies
 * a fixed uniform scale of 0.35 and never reads the entity's state, unlike the creeper renderers.
 */
package com.calvafen.realtime.common.entities.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.calvafen.realtime.common.entities.entity.LittleSkeletonEntity;
import com.calvafen.realtime.common.entities.model.LittleSkeletonModel;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.util.ResourceLocation;

/**
 * 小块头骷髅渲染类
 *
 */
public class LittleSkeletonRenderer extends BipedRenderer<LittleSkeletonEntity, LittleSkeletonModel<LittleSkeletonEntity>> {
	// 纹理位置
	private static final ResourceLocation SKELETON_LOCATION = new ResourceLocation("realtime", "textures/entity/little_skeleton.png");

	// 构造函数
	public LittleSkeletonRenderer(EntityRendererManager rendererManager) {
		super(rendererManager, new LittleSkeletonModel<>(), 0.15F);
		// The two armor models are separate instances, apart from the body model passed to super,
		// and differ only in their first argument.
		this.func_177094_a(new BipedArmorLayer<>(this, new LittleSkeletonModel<>(0.5F, true), new LittleSkeletonModel<>(1.0F, true)));
	}

	// 获取纹理位置
	@Override
	public ResourceLocation func_110775_a(LittleSkeletonEntity entity) {
		return SKELETON_LOCATION;
	}

	// 渲染缩放变化
	@Override
	protected void func_225620_a_(LittleSkeletonEntity entity, MatrixStack matrixStack, float partialTicks) {
		// Using the same factor on all three axes keeps the proportions, and because super is not
		// called, this is the only change the hook makes.
		matrixStack.func_227862_a_(0.35F, 0.35F, 0.35F);
	}
}
