// Stand-in for Minecraft 1.16.5's AbstractZombieRenderer (not the real class): only what this mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.ZombieModel;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.util.ResourceLocation;

/**
 * Unlike the game's renderer, this stub never shakes a zombie while it converts; texture and
 * armour layer match.
 */
public abstract class AbstractZombieRenderer<T extends ZombieEntity, M extends ZombieModel<T>> extends BipedRenderer<T, M> {
    private static final ResourceLocation ZOMBIE_LOCATION = new ResourceLocation("textures/entity/zombie/zombie.png");

    protected AbstractZombieRenderer(EntityRendererManager renderManager, M model, M leggingsModel, M bodyModel) {
        super(renderManager, model, 0.5F);
        this.func_177094_a(new BipedArmorLayer<>(this, leggingsModel, bodyModel));
    }

    @Override
    public ResourceLocation func_110775_a(T entity) {
        return ZOMBIE_LOCATION;
    }
}
