// Stand-in for Forge 1.16.5's GenericEvent (not the real class): only what this mod calls.
package net.minecraftforge.eventbus.api;

public class GenericEvent<T> extends Event {
}
