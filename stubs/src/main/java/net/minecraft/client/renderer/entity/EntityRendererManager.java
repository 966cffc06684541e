// Stand-in for Minecraft 1.16.5's EntityRendererManager (not the real class): only what this mod calls.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.EntityType;

public class EntityRendererManager {
    // The renderer built for each entity type (filled by RenderingRegistry.loadEntityRenderers).
    public final Map<EntityType<?>, EntityRenderer<?>> field_78729_o = new HashMap<>();

    public EntityRendererManager(TextureManager textureManager, ItemRenderer itemRenderer) {
    }
}
