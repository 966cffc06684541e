// Stand-in for Minecraft 1.16.5's ISelectionContext (not the real class): only what this mod calls.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
}
