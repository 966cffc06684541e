// Stand-in for Minecraft 1.16.5's Minecraft (not the real class): only what this mod calls.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;

public class Minecraft {
    private static Minecraft instance;

    // The client player and world; null until a test (or a join) sets them.
    public ClientPlayerEntity field_71439_g;
    public ClientWorld field_71441_e;
    public final GameRenderer field_71460_t = new GameRenderer();
    /**
     * The scaled size starts fixed at 427 by 240, where Minecraft's follows the real game window.
     */
    private final MainWindow window = new MainWindow(427, 240);
    private final TextureManager textureManager = new TextureManager();
    private final ItemRenderer itemRenderer = new ItemRenderer(textureManager);
    private final EntityRendererManager renderManager = new EntityRendererManager(textureManager, itemRenderer);

    public static synchronized Minecraft func_71410_x() {
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    public MainWindow func_228018_at_() {
        return window;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public ItemRenderer func_175599_af() {
        return itemRenderer;
    }

    public EntityRendererManager func_175598_ae() {
        return renderManager;
    }
}
