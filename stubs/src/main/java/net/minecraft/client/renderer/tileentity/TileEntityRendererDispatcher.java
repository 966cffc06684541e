// Stand-in for Minecraft 1.16.5's TileEntityRendererDispatcher (not the real class): only what this mod calls.
package net.minecraft.client.renderer.tileentity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class TileEntityRendererDispatcher {
    public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();

    private final Map<TileEntityType<?>, TileEntityRenderer<?>> renderers = new ConcurrentHashMap<>();

    public <T extends TileEntity> void setSpecialRendererInternal(TileEntityType<T> type, TileEntityRenderer<? super T> renderer) {
        renderers.put(type, renderer);
    }

    // Stand-in lookup for tests: the renderer bound to a tile entity type, or null.
    @SuppressWarnings("unchecked")
    public <T extends TileEntity> TileEntityRenderer<? super T> getRendererFor(TileEntityType<T> type) {
        return (TileEntityRenderer<? super T>) renderers.get(type);
    }
}
