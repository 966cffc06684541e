// Stand-in for Forge 1.16.5's FMLCommonSetupEvent (not the real class): only what this mod calls.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
