// Stand-in for Forge 1.16.5's RenderingRegistry (not the real class): only what this mod calls.
package net.minecraftforge.fml.client.registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
    // The render factory registered for each entity type.
    public static final Map<EntityType<?>, IRenderFactory<?>> ENTITY_RENDERERS = new ConcurrentHashMap<>();

    public static <T extends Entity> void registerEntityRenderingHandler(EntityType<T> entityType,
            IRenderFactory<? super T> renderFactory) {
        ENTITY_RENDERERS.put(entityType, renderFactory);
    }

    // Builds a renderer from each registered factory into the manager's renderer map.
    public static void loadEntityRenderers(EntityRendererManager manager) {
        ENTITY_RENDERERS.forEach((type, factory) -> manager.field_78729_o.put(type, factory.createRenderFor(manager)));
    }
}
