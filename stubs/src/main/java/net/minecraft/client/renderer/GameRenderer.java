// Stand-in for Minecraft 1.16.5's GameRenderer (not the real class): only what this mod calls.
package net.minecraft.client.renderer;

public class GameRenderer {
    private final ActiveRenderInfo activeRender = new ActiveRenderInfo();

    public ActiveRenderInfo func_215316_n() {
        return activeRender;
    }
}
