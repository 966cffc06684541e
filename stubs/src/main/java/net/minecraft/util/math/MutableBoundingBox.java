// Stand-in for Minecraft 1.16.5's MutableBoundingBox (not the real class): only what this mod calls.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3i;

public class MutableBoundingBox {
    public int field_78897_a;
    public int field_78895_b;
    public int field_78896_c;
    public int field_78893_d;
    public int field_78894_e;
    public int field_78892_f;

    public MutableBoundingBox() {
    }

    public MutableBoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        this.field_78897_a = minX;
        this.field_78895_b = minY;
        this.field_78896_c = minZ;
        this.field_78893_d = maxX;
        this.field_78894_e = maxY;
        this.field_78892_f = maxZ;
    }

    // offset
    public void func_78886_a(int x, int y, int z) {
        field_78897_a += x;
        field_78895_b += y;
        field_78896_c += z;
        field_78893_d += x;
        field_78894_e += y;
        field_78892_f += z;
    }

    // getCenter
    public Vector3i func_215126_f() {
        return new Vector3i(field_78897_a + (field_78893_d - field_78897_a + 1) / 2,
                field_78895_b + (field_78894_e - field_78895_b + 1) / 2,
                field_78896_c + (field_78892_f - field_78896_c + 1) / 2);
    }

    /**
     * Minecraft's MutableBoundingBox prints the same six values labelled x0, y0, z0, x1, y1, z1,
     * not in this bracketed form.
     */
    @Override
    public String toString() {
        return "(" + field_78897_a + ", " + field_78895_b + ", " + field_78896_c + "; "
                + field_78893_d + ", " + field_78894_e + ", " + field_78892_f + ")";
    }
}
