// Stand-in for Minecraft 1.16.5's Explosion (not the real class): only what this mod calls.
package net.minecraft.world;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;

// Records an explosion a world was asked to make (the world clears the blocks it breaks); no entity is harmed.
public class Explosion {
    private final World world;
    @Nullable
    private final Entity exploder;
    private final double x;
    private final double y;
    private final double z;
    private final float size;
    private final Explosion.Mode mode;

    public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size, Explosion.Mode mode) {
        this.world = world;
        this.exploder = exploder;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
        this.mode = mode;
    }





    public float getSize() {
        return size;
    }

    public Explosion.Mode getMode() {
        return mode;
    }

    public enum Mode {
        NONE,
        BREAK,
        DESTROY
    }
}
