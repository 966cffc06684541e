// Stand-in for Minecraft 1.16.5's RenderSystem (not the real class): only what this mod calls.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.util.ResourceLocation;

public class RenderSystem {
    // Recorded state, so a run can see what was set.
    public static ResourceLocation boundTexture;
    public static float[] color = {1.0F, 1.0F, 1.0F, 1.0F};
    public static boolean depthTest = true;
    public static boolean depthMask = true;
    public static boolean texture = true;
    public static boolean defaultBlendFunc;

    public static void color4f(float red, float green, float blue, float alpha) {
        color = new float[] {red, green, blue, alpha};
    }

    public static void disableDepthTest() {
        depthTest = false;
    }

    public static void enableDepthTest() {
        depthTest = true;
    }

    public static void depthMask(boolean flag) {
        depthMask = flag;
    }

    public static void defaultBlendFunc() {
        defaultBlendFunc = true;
    }

    public static void disableTexture() {
        texture = false;
    }

    public static void enableTexture() {
        texture = true;
    }

    public static void lineWidth(float width) {
        GlStateManager.func_227701_d_(width);
    }
}
