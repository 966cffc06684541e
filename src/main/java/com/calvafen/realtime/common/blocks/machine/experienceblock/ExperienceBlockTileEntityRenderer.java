/*
 * Draws a single item inside an experience block each frame, choosing it from the tile's flags and
 * placing it with a fixed offset and a 90-degree turn. The matrix stack is changed only between
 * the matching calls at the start and end of the render method, so the transforms do not carry
 * over to later rendering. The item is drawn through the game's item renderer with the ground
 * display transform.
 */
package com.calvafen.realtime.common.blocks.machine.experienceblock;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.calvafen.realtime.common.entities.entity.KunChickenEntity;
import com.calvafen.realtime.common.entities.model.KunChickenModel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;

public class ExperienceBlockTileEntityRenderer extends TileEntityRenderer<ExperienceBlockEntity> {
    public KunChickenModel<KunChickenEntity> kun = new KunChickenModel<>();
    private final static ResourceLocation KUN_CHICKEN_LOCATION = new ResourceLocation("realtime:textures/entity/kun_chicken.png");

    public ExperienceBlockTileEntityRenderer(TileEntityRendererDispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    public void func_225616_a_(ExperienceBlockEntity tile, float partialTicks, MatrixStack stack, IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay) {
        // If neither flag is set, the stack keeps this null-item value and the render call below
        // still runs with it.
        ItemStack itemStack = new ItemStack(null);
        // The experience flag is tested first, so it wins when both flags are set.
        if(tile.isExperienceFlag())
            itemStack = new ItemStack(Items.field_151062_by);
        else if(tile.isEnderFlag())
            itemStack = new ItemStack(com.calvafen.realtime.common.inits.Items.ENDER_INGOT.get());
        stack.func_227860_a_();
        stack.func_227861_a_(0.5,0.75,0.4);
        stack.func_227862_a_(1f,1f,1f);
        // The first two rotations both use an angle of 0 and leave the pose unchanged; only the
        // 90-degree turn below changes the item's orientation.
        stack.func_227863_a_(Vector3f.field_229181_d_.func_229193_c_(0f));
        stack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(0f));
        stack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(90F));
        Minecraft.func_71410_x().func_175599_af().func_229111_a_(itemStack,
                ItemCameraTransforms.TransformType.GROUND, false, stack, buffer, combinedLight, combinedOverlay,
                Minecraft.func_71410_x().func_175599_af().func_184393_a(itemStack, Minecraft.func_71410_x().field_71441_e, null));

        stack.func_227865_b_();
    }
}
