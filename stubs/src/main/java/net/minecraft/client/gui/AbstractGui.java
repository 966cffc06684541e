// Stand-in for Minecraft 1.16.5's AbstractGui (not the real class): only what this mod calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.util.ResourceLocation;

public abstract class AbstractGui {
    // What GUIs drew, in order: kind "blit" (with the texture bound at the time), "background" or "tooltip".
    public static final List<Drawn> DRAWN = Collections.synchronizedList(new ArrayList<>());

    public record Drawn(String kind, ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
    }

    public void func_238474_b_(MatrixStack matrixStack, int x, int y, int u, int v, int width, int height) {
        DRAWN.add(new Drawn("blit", RenderSystem.boundTexture, x, y, u, v, width, height));
    }
}
