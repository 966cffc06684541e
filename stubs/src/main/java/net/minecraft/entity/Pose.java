// Stand-in for Minecraft 1.16.5's Pose (not the real class): only what this mod calls.
package net.minecraft.entity;

public enum Pose {
    STANDING
}
