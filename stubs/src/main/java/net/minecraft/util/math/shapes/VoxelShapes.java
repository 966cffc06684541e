// Stand-in for Minecraft 1.16.5's VoxelShapes (not the real class): only what this mod calls.
package net.minecraft.util.math.shapes;

import java.util.List;
import net.minecraft.util.math.AxisAlignedBB;

public final class VoxelShapes {
    private static final VoxelShape FULL_CUBE = new VoxelShape(List.of(new AxisAlignedBB(0, 0, 0, 1, 1, 1)));

    private VoxelShapes() {
    }

    public static VoxelShape func_197868_b() {
        return FULL_CUBE;
    }

    // create from block-unit coordinates (0..1)
    public static VoxelShape func_197873_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return func_197881_a(new AxisAlignedBB(x1, y1, z1, x2, y2, z2));
    }

    public static VoxelShape func_197881_a(AxisAlignedBB box) {
        return new VoxelShape(List.of(box));
    }
}
