/*
 * Supplies the three things the energy layer asks for around the basic creeper: an offset that
 * grows with ticks, a texture, and a second model built with 2.0F. CreeperBasicRenderer's
 * constructor attaches it, so every renderer that calls that constructor also draws this layer.
 */
package com.calvafen.realtime.common.entities.renderer;

import com.calvafen.realtime.common.entities.entity.CreeperBasicEntity;
import com.calvafen.realtime.common.entities.model.CreeperBasicModel;

import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.EnergyLayer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;

/**
 * Creeper Charge Layer Renderer
 */
public class CreeperChargeLayerRenderer extends EnergyLayer<CreeperBasicEntity, CreeperBasicModel<CreeperBasicEntity>> {
	private static final ResourceLocation POWER_LOCATION = new ResourceLocation("realtime", "textures/entity/creeper_basic_armor.png");
	/**
	 * This model instance is separate from the renderer's body model, is created once with 2.0F,
	 * and is the one returned below.
	 */
	private final CreeperBasicModel<CreeperBasicEntity> model = new CreeperBasicModel<>(2.0F);

	/**
	 * Constructor
	 */
	public CreeperChargeLayerRenderer(IEntityRenderer<CreeperBasicEntity, CreeperBasicModel<CreeperBasicEntity>> renderer) {
		super(renderer);
	}

	protected float func_225634_a_(float ticks) {
		// The offset grows linearly at 0.01 per tick, so 100 ticks give 1.0.
		return ticks * 0.01F;
	}

	protected ResourceLocation func_225633_a_() {
		return POWER_LOCATION;
	}

	protected EntityModel<CreeperBasicEntity> func_225635_b_() {
		return this.model;
	}
}
