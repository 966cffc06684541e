// Stand-in for Minecraft 1.16.5's ContainerScreen (not the real class): only what this mod calls.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> extends Screen implements IHasContainer<T> {
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    protected int field_238742_p_ = 8;
    protected int field_238743_q_ = 6;
    protected int field_238745_s_;
    protected final T field_147002_h;

    public ContainerScreen(T container, PlayerInventory playerInventory, ITextComponent title) {
        super(title);
        this.field_147002_h = container;
        this.field_238745_s_ = this.field_147000_g - 94;
    }

    /**
     * Skips the slots, labels and held stack that Minecraft draws after these two steps.
     */
    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.func_230450_a_(matrixStack, partialTicks, mouseX, mouseY);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
    }

    protected abstract void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY);

    /**
     * Records a tooltip at the mouse on every call, unlike Minecraft, which needs a hovered slot
     * with an item in it.
     */
    protected void func_230459_a_(MatrixStack matrixStack, int mouseX, int mouseY) {
        DRAWN.add(new Drawn("tooltip", null, mouseX, mouseY, 0, 0, 0, 0));
    }
}
