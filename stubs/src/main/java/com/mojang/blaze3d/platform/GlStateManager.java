// Stand-in for Minecraft 1.16.5's GlStateManager (not the real class): only what this mod calls.
package com.mojang.blaze3d.platform;

public class GlStateManager {
    // Recorded state: the last line width set.
    public static float lineWidth = 1.0F;

    public static void func_227701_d_(float width) {
        lineWidth = width;
    }
}
