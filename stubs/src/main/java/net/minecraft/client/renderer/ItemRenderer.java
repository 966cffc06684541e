// Stand-in for Minecraft 1.16.5's ItemRenderer (not the real class): only what this mod calls.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemRenderer {
    // Every item stack rendered, with the matrix (16 row-major values) it was drawn under.
    public static final List<Rendered> RENDERED = Collections.synchronizedList(new ArrayList<>());

    public record Rendered(ItemStack stack, ItemCameraTransforms.TransformType transformType, boolean leftHand,
            float[] matrix, int combinedLight, int combinedOverlay, IBakedModel model) {
    }

    public ItemRenderer(TextureManager textureManager) {
    }

    public void func_229111_a_(ItemStack stack, ItemCameraTransforms.TransformType transformType, boolean leftHand,
            MatrixStack matrixStack, IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay, IBakedModel model) {
        // Records even an empty stack, where Minecraft's renderItem draws nothing.
        RENDERED.add(new Rendered(stack, transformType, leftHand, matrixStack.func_227866_c_().values(),
                combinedLight, combinedOverlay, model));
    }

    public IBakedModel func_184393_a(ItemStack stack, World world, LivingEntity entity) {
        // Gives a fresh empty model on each call, where Minecraft returns the item's baked model
        // with overrides applied.
        return new IBakedModel() {
        };
    }
}
