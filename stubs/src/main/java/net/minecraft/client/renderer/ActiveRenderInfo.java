// Stand-in for Minecraft 1.16.5's ActiveRenderInfo (not the real class): only what this mod calls.
package net.minecraft.client.renderer;

import net.minecraft.util.math.vector.Vector3d;

public class ActiveRenderInfo {
    private Vector3d pos = new Vector3d(0.0D, 0.0D, 0.0D);

    public Vector3d func_216785_c() {
        return pos;
    }

    // Stand-in setter for tests: where the camera is.
    public void setProjectedView(Vector3d pos) {
        this.pos = pos;
    }
}
