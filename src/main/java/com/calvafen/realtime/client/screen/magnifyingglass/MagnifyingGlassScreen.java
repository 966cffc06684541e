/*
 * Full-screen scope overlay. It draws a 128x128 texture centred on screen, then paints every other
 * part of the screen black with a single triangle strip. The constructors that take a player build
 * their own container around the player's inventory. With a null texture location nothing is drawn
 * at all, black margins included. The two public locations are offered for callers to pass in.
 */
package com.calvafen.realtime.client.screen.magnifyingglass;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class MagnifyingGlassScreen extends ContainerScreen<MagnifyingGlassContainer>
{
    public static final ResourceLocation LOCATION = new ResourceLocation("realtime", "textures/gui/spyglass_scope.png");
    public static final ResourceLocation GUN_LOCATION = new ResourceLocation("realtime", "textures/gui/gun_magnifying_glass.png");
    private final ResourceLocation location;

    public MagnifyingGlassScreen (PlayerEntity player)
    {
        // Leaves the location null, so this screen draws nothing from its background pass.
        this(new MagnifyingGlassContainer(player.field_71071_by), player.field_71071_by, new TranslationTextComponent(""), null);
    }
    public MagnifyingGlassScreen (PlayerEntity player, ResourceLocation location)
    {
        this(new MagnifyingGlassContainer(player.field_71071_by), player.field_71071_by, new TranslationTextComponent(""), location);
    }
    public MagnifyingGlassScreen (MagnifyingGlassContainer container, PlayerInventory playerInventory, ITextComponent title, ResourceLocation location)
    {
        super(container, playerInventory, title);

        this.field_146999_f = 128;
        this.field_147000_g = 128;
        this.location = location;
    }
    @Override
    public void func_230430_a_ (MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
    {
        // Only delegates to the base render; no backdrop or tooltip pass is added here.
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
    }
    @Override
    public void func_230450_a_ (MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY)
    {
        RenderSystem.color4f(1.0f, 1.0f, 1.0f, 1.0f);
        // The return happens before anything is bound or drawn, so the scope and the margins are
        // both skipped.
        if (this.field_230706_i_ == null || this.location == null) return;
        this.field_230706_i_.func_110434_K().func_110577_a(this.location);

        // With a 480x270 screen, x = 176 and y = 71, so the scope covers 176–304 by 71–199.
        int x = (this.field_230708_k_ - this.field_146999_f) / 2;
        int y = (this.field_230709_l_ - this.field_147000_g) / 2;

        func_238474_b_(matrixStack, x, y, 0, 0, this.field_146999_f, this.field_147000_g);

        // Depth testing and depth writes are off so the black margins are neither hidden by
        // earlier geometry nor block later drawing.
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        RenderSystem.defaultBlendFunc();

        Tessellator tesselator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tesselator.func_178180_c();

        // Texturing is turned off so the vertices draw in their own colour only: opaque black.
        RenderSystem.disableTexture();
        // mode 5: triangle strip, fills the screen around the scope texture in black
        bufferbuilder.func_181668_a(5, DefaultVertexFormats.field_181706_f);
        // The first four vertices cover the left margin, from the screen's left edge to x, over
        // the full height.
        bufferbuilder.func_225582_a_(0, 0, 0).func_225586_a_(0, 0, 0, 255).func_181675_d();
        bufferbuilder.func_225582_a_(0, this.field_230709_l_, 0).func_225586_a_(0, 0, 0, 255).func_181675_d();
        bufferbuilder.func_225582_a_(x, 0, 0).func_225586_a_(0, 0, 0, 255).func_181675_d();
        bufferbuilder.func_225582_a_(x, this.field_230709_l_, 0).func_225586_a_(0, 0, 0, 255).func_181675_d();
        // Repeating (x, 0) makes a zero-area triangle that joins the strip to the top margin,
        // which spans x to the right edge down to y.
        bufferbuilder.func_225582_a_(x, 0, 0).func_225586_a_(0, 0, 0, 255).func_181675_d();
        bufferbuilder.func_225582_a_(x, y, 0).func_225586_a_(0, 0, 0, 255).func_181675_d();
        bufferbuilder.func_225582_a_(this.field_230708_k_, 0, 0).func_225586_a_(0, 0, 0, 255).func_181675_d();
        bufferbuilder.func_225582_a_(this.field_230708_k_, y, 0).func_225586_a_(0, 0, 0, 255).func_181675_d();
        // The right margin spans from the scope's right edge to the screen edge, from y down to
        // the bottom.
        bufferbuilder.func_225582_a_(x + this.field_146999_f, y, 0).func_225586_a_(0, 0, 0, 255).func_181675_d();
        bufferbuilder.func_225582_a_(x + this.field_146999_f, this.field_230709_l_, 0).func_225586_a_(0, 0, 0, 255).func_181675_d();
        // Repeating the screen's right-edge corner at y joins the strip to the following segment
        // with zero-area triangles.
        bufferbuilder.func_225582_a_(this.field_230708_k_, y, 0).func_225586_a_(0, 0, 0, 255).func_181675_d();
        bufferbuilder.func_225582_a_(this.field_230708_k_, this.field_230709_l_, 0).func_225586_a_(0, 0, 0, 255).func_181675_d();
        // The bottom margin starts at the right margin's bottom edge, so the strip's join
        // crosses no part of the scope.
        bufferbuilder.func_225582_a_(x + this.field_146999_f, this.field_230709_l_, 0).func_225586_a_(0, 0, 0, 255).func_181675_d();
        bufferbuilder.func_225582_a_(x + this.field_146999_f, y + this.field_147000_g, 0).func_225586_a_(0, 0, 0, 255).func_181675_d();
        bufferbuilder.func_225582_a_(x, this.field_230709_l_, 0).func_225586_a_(0, 0, 0, 255).func_181675_d();
        bufferbuilder.func_225582_a_(x, y + this.field_147000_g, 0).func_225586_a_(0, 0, 0, 255).func_181675_d();
        // The whole strip is drawn in one call.
        tesselator.func_78381_a();
        // Texturing and depth state are restored so later rendering behaves normally.
        RenderSystem.enableTexture();
        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();
    }
}
