// Stand-in for Minecraft 1.16.5's Vector3f (not the real class): only what this mod calls.
package net.minecraft.util.math.vector;

public final class Vector3f {
    public static final Vector3f field_229179_b_ = new Vector3f(1.0F, 0.0F, 0.0F);
    public static final Vector3f field_229181_d_ = new Vector3f(0.0F, 1.0F, 0.0F);
    public static final Vector3f field_229183_f_ = new Vector3f(0.0F, 0.0F, 1.0F);

    private final float x;
    private final float y;
    private final float z;

    public Vector3f(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float func_195899_a() {
        return x;
    }

    public float func_195900_b() {
        return y;
    }

    public float func_195902_c() {
        return z;
    }

    // rotation in radians about this axis
    public Quaternion func_229193_c_(float angle) {
        return new Quaternion(this, angle, false);
    }

    // rotation in degrees about this axis
    public Quaternion func_229187_a_(float angle) {
        return new Quaternion(this, angle, true);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Vector3f v && Float.compare(v.x, x) == 0 && Float.compare(v.y, y) == 0 && Float.compare(v.z, z) == 0;
    }

    /**
     * Objects.hash gives Minecraft's Vector3f hash plus 29791 (31 cubed), since it starts from 1
     * before folding in the three floatToIntBits values. Equal vectors still hash alike.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(x, y, z);
    }

    @Override
    public String toString() {
        return "[" + x + ", " + y + ", " + z + "]";
    }
}
