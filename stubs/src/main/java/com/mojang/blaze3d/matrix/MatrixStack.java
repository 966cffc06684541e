// Stand-in for Minecraft 1.16.5's MatrixStack (not the real class): only what this mod calls.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Quaternion;

/**
 * Each entry holds only the pose matrix, unlike Minecraft's, which also keeps a normal matrix that
 * push, rotate and scale update.
 */
public class MatrixStack {
    private final Deque<Entry> stack = new ArrayDeque<>();

    public MatrixStack() {
        Matrix4f identity = new Matrix4f();
        identity.func_226591_a_();
        stack.add(new Entry(identity));
    }

    public void func_227861_a_(double x, double y, double z) {
        func_227866_c_().matrix.func_226595_a_(Matrix4f.func_226599_b_((float) x, (float) y, (float) z));
    }

    public void func_227862_a_(float x, float y, float z) {
        func_227866_c_().matrix.func_226595_a_(Matrix4f.func_226593_a_(x, y, z));
    }

    public void func_227863_a_(Quaternion rotation) {
        func_227866_c_().matrix.func_226596_a_(rotation);
    }

    public void func_227860_a_() {
        stack.addLast(new Entry(new Matrix4f(func_227866_c_().matrix)));
    }

    public void func_227865_b_() {
        stack.removeLast();
    }

    public Entry func_227866_c_() {
        return stack.getLast();
    }

    public static final class Entry {
        private final Matrix4f matrix;

        Entry(Matrix4f matrix) {
            this.matrix = matrix;
        }

        public Matrix4f func_227870_a_() {
            return matrix;
        }

        // Stand-in helper: the 16 row-major values of this entry's matrix, copied.
        public float[] values() {
            float[] v = new float[16];
            for (int i = 0; i < 16; i++) {
                v[i] = matrix.get(i / 4, i % 4);
            }
            return v;
        }
    }
}
