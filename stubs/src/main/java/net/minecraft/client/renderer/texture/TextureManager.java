// Stand-in for Minecraft 1.16.5's TextureManager (not the real class): only what this mod calls.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public void func_110577_a(ResourceLocation resource) {
        RenderSystem.boundTexture = resource;
    }
}
