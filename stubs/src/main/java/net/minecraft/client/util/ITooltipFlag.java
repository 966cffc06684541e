// Stand-in for Minecraft 1.16.5's ITooltipFlag (not the real class): only what this mod calls.
package net.minecraft.client.util;

public interface ITooltipFlag {
    enum TooltipFlags implements ITooltipFlag {
        NORMAL, ADVANCED
    }
}
