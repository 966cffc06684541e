/*
 * Draws the zombie entity through a biped renderer with its own model and texture, plus an armor
 * layer built from two more instances of that model with 0.5F and 1.0F. Each frame it applies a
 * fixed uniform scale of 0.35, whatever the entity's state.
 */
package com.calvafen.realtime.common.entities.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.calvafen.realtime.common.entities.entity.LittleZombieEntity;
import com.calvafen.realtime.common.entities.model.LittleZombieModel;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.util.ResourceLocation;

/**
 * 小块头僵尸渲染类
 *
 */
public class LittleZombieRenderer extends BipedRenderer<LittleZombieEntity, LittleZombieModel<LittleZombieEntity>> {
	// 纹理位置
	private static final ResourceLocation ZOMBIE_LOCATION = new ResourceLocation("realtime", "textures/entity/little_zombie.png");

	// 构造函数
	public LittleZombieRenderer(EntityRendererManager rendererManager) {
		super(rendererManager, new LittleZombieModel<>(), 0.15F);
		// The armor layer gets its own two model instances, separate from the body model handed to
		// super.
		this.func_177094_a(new BipedArmorLayer<>(this, new LittleZombieModel<>(0.5F, true), new LittleZombieModel<>(1.0F, true)));
	}

	// 获取纹理位置
	@Override
	public ResourceLocation func_110775_a(LittleZombieEntity entity) {
		return ZOMBIE_LOCATION;
	}

	// 渲染缩放变化
	@Override
	protected void func_225620_a_(LittleZombieEntity entity, MatrixStack matrixStack, float partialTicks) {
		// Super is not called, so this fixed 0.35 factor on every axis is the hook's only effect.
		matrixStack.func_227862_a_(0.35F, 0.35F, 0.35F);
	}

}
