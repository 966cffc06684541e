// Stand-in for Forge 1.16.5's RenderWorldLastEvent (not the real class): only what this mod calls.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraftforge.eventbus.api.Event;

// Forge's constructor also takes the WorldRenderer, which this mod never reads.
public class RenderWorldLastEvent extends Event {
    private final MatrixStack mat;

    public RenderWorldLastEvent(MatrixStack mat, float partialTicks) {
        this.mat = mat;
    }

    public MatrixStack getMatrixStack() {
        return mat;
    }
}
