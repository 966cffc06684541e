// Stand-in for Minecraft 1.16.5's Explosion (not the real class): only what this mod calls.
package net.minecraft.world;

// Records an explosion a world was asked to make (the world clears the blocks it breaks); no entity is harmed.
public class Explosion {
    private final float size;
    private final Explosion.Mode mode;

    public Explosion(float size, Explosion.Mode mode) {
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
