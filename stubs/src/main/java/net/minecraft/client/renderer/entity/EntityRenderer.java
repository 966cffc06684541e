// Stand-in for Minecraft 1.16.5's EntityRenderer (not the real class): only what this mod calls.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class EntityRenderer<T extends Entity> {
    // Every entity rendered: its texture and the matrix (16 row-major values) after the renderer's scaling.
    public static final List<Drawn> DRAWN = Collections.synchronizedList(new ArrayList<>());

    public record Drawn(EntityRenderer<?> renderer, Entity entity, ResourceLocation texture, float[] matrix,
            float ageInTicks, float overlayProgress) {
    }

    protected float field_76989_e;

    protected EntityRenderer(EntityRendererManager renderManager) {
    }

    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack,
            IRenderTypeBuffer buffer, int packedLight) {
        DRAWN.add(new Drawn(this, entity, func_110775_a(entity), matrixStack.func_227866_c_().values(), 0.0F, 0.0F));
    }

    public abstract ResourceLocation func_110775_a(T entity);

    // Stand-in getter for tests: the shadow size the renderer set.
    public float getShadowSize() {
        return field_76989_e;
    }
}
