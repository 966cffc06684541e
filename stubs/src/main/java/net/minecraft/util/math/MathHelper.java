// Stand-in for Minecraft 1.16.5's MathHelper (not the real class): only what this mod calls.
package net.minecraft.util.math;

import java.util.Random;

public final class MathHelper {
    private MathHelper() {
    }

    public static float func_76126_a(float value) {
        return (float) Math.sin(value);
    }

    // sqrt of a double, as float
    public static float func_76133_a(double value) {
        return (float) Math.sqrt(value);
    }

    public static float func_76131_a(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static double func_181159_b(double y, double x) {
        return Math.atan2(y, x);
    }

    // lerp
    public static float func_219799_g(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    // nextInt(random, min, max), both ends included
    public static int func_76136_a(Random random, int min, int max) {
        return min >= max ? min : random.nextInt(max - min + 1) + min;
    }
}
