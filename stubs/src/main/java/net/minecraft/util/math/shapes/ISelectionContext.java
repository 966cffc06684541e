// Stand-in for Minecraft 1.16.5's ISelectionContext (not the real class): only what this mod calls.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
    // dummy
    static ISelectionContext func_216377_a() {
        return Dummy.INSTANCE;
    }

    final class Dummy implements ISelectionContext {
        static final Dummy INSTANCE = new Dummy();

        private Dummy() {
        }
    }
}
