// Stand-in for Minecraft 1.16.5's IVertexBuilder (not the real class): only what this mod calls.
package com.mojang.blaze3d.vertex;

import net.minecraft.util.math.vector.Matrix4f;

public interface IVertexBuilder {
    IVertexBuilder func_225582_a_(double x, double y, double z);

    IVertexBuilder func_225586_a_(int red, int green, int blue, int alpha);

    void func_181675_d();

    default IVertexBuilder func_227885_a_(float red, float green, float blue, float alpha) {
        return func_225586_a_((int) (red * 255.0F), (int) (green * 255.0F), (int) (blue * 255.0F), (int) (alpha * 255.0F));
    }

    // The position is transformed by the matrix before it is stored.
    default IVertexBuilder func_227888_a_(Matrix4f m, float x, float y, float z) {
        return func_225582_a_(m.get(0, 0) * x + m.get(0, 1) * y + m.get(0, 2) * z + m.get(0, 3),
                m.get(1, 0) * x + m.get(1, 1) * y + m.get(1, 2) * z + m.get(1, 3),
                m.get(2, 0) * x + m.get(2, 1) * y + m.get(2, 2) * z + m.get(2, 3));
    }
}
