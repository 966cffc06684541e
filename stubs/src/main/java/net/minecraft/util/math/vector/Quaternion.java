// Stand-in for Minecraft 1.16.5's Quaternion (not the real class): only what this mod calls.
package net.minecraft.util.math.vector;

/**
 * Declares no equals, so two quaternions with the same components are equal only when they are the
 * same object. Minecraft's Quaternion compares the four components.
 */
public final class Quaternion {
    private final float x;
    private final float y;
    private final float z;
    private final float w;

    public Quaternion(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    public Quaternion(Vector3f axis, float angle, boolean degrees) {
        float a = degrees ? (float) Math.toRadians(angle) : angle;
        float s = (float) Math.sin(a / 2.0F);
        this.x = axis.func_195899_a() * s;
        this.y = axis.func_195900_b() * s;
        this.z = axis.func_195902_c() * s;
        this.w = (float) Math.cos(a / 2.0F);
    }

    public float func_195889_a() {
        return x;
    }

    public float func_195891_b() {
        return y;
    }

    public float func_195893_c() {
        return z;
    }

    public float func_195894_d() {
        return w;
    }

    @Override
    public String toString() {
        return "Quaternion[" + w + " + " + x + "i + " + y + "j + " + z + "k]";
    }
}
