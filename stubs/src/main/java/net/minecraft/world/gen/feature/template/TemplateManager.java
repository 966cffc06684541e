// Stand-in for Minecraft 1.16.5's TemplateManager (not the real class): only what this mod calls.
package net.minecraft.world.gen.feature.template;

public class TemplateManager {
    public TemplateManager() {
    }
}
