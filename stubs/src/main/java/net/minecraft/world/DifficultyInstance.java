// Stand-in for Minecraft 1.16.5's DifficultyInstance (not the real class): only what this mod calls.
package net.minecraft.world;

public class DifficultyInstance {
}
