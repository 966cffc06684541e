// Stand-in for Minecraft 1.16.5's BlockRenderType (not the real class): only what this mod calls.
package net.minecraft.block;

public enum BlockRenderType {
    INVISIBLE,
    ENTITYBLOCK_ANIMATED,
    MODEL
}
