// Stand-in for Forge 1.16.5's EventPriority (not the real class): only what this mod calls.
package net.minecraftforge.eventbus.api;

public enum EventPriority { HIGHEST, HIGH, NORMAL, LOW, LOWEST }
