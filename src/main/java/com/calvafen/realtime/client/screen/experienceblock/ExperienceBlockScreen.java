/*
 * Draws the experience block menu. It draws the background texture centred on screen and then,
 * while crafting, a 3-pixel-wide vertical bar. The bar's top edge moves down by the container's
 * unfilled-pixel count, so the bar grows upward as progress rises. Its texture column depends on
 * whether the block reports the experience flag or the ender flag.
 */
package com.calvafen.realtime.client.screen.experienceblock;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class ExperienceBlockScreen extends ContainerScreen<ExperienceBlockContainer>
{
    private static final ResourceLocation
            COLLECTION_TABLE_LOCATION = new ResourceLocation("realtime", "textures/gui/collection_table.png");

    public ExperienceBlockScreen (ExperienceBlockContainer container, PlayerInventory playerInventory, ITextComponent title)
    {
        super(container, playerInventory, title);

        this.field_147000_g = 197;
        this.field_146999_f = 184;

        this.field_238742_p_ = 70;
        this.field_238743_q_ = 20;
        this.field_238745_s_ = 105;
    }
    @Override
    public void func_230430_a_ (MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
    {
        // Backdrop first, then the base container rendering, then tooltips last so they are drawn
        // above the slots.
        this.func_230446_a_(matrixStack);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        this.func_230459_a_(matrixStack, mouseX, mouseY);
    }
    @Override
    protected void func_230450_a_ (MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY)
    {
        RenderSystem.color4f(1.0f, 1.0f, 1.0f, 1.0f);
        this.field_230706_i_.func_110434_K().func_110577_a(COLLECTION_TABLE_LOCATION);

        // Centres the panel; for example, a 480-wide screen and a 184-wide panel give x = 148.
        int x = (this.field_230708_k_ - this.field_146999_f) / 2;
        int y = (this.field_230709_l_ - this.field_147000_g) / 2;

        func_238474_b_(matrixStack, x, y, 0, 0, this.field_146999_f, this.field_147000_g);

        int progress = this.field_147002_h.getProgress();

        if (this.field_147002_h.isCrafting())
        {
            // With progress 66 the bar starts 78 pixels below the panel top and is 23 pixels tall,
            // sampled from the same rows at texture column 185 (experience) or 190 (ender).
            if (this.field_147002_h.isExperienceFlag()) func_238474_b_(matrixStack, x + 19, y + 12 + progress, 185, progress, 3, 89 - progress);
            else if (this.field_147002_h.isEnderFlag()) func_238474_b_(matrixStack, x + 19, y + 12 + progress, 190, progress, 3, 89 - progress);
        }
    }
}
