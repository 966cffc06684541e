/*
 * Draws a green wireframe with grid lines in the world each frame while one of two prompt modes,
 * held in static fields of PlayerEvent, is on. The region mode outlines minPos to maxPos and takes
 * priority. The moveAxe mode outlines the single block at moveAxePos. drawFrame splits a box into
 * unit-spaced segments, drawLine renders each segment in its own camera-shifted buffer pass, and
 * draw writes its two vertices.
 */
package com.calvafen.realtime.common.events;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.sun.javafx.geom.Vec3d;
import com.sun.scenario.effect.Color4f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "realtime")
public class PromptLineShowEvent {
    /**
     * 对定义范围渲染提示线
     */
@SubscribeEvent
@OnlyIn(Dist.CLIENT)
public static void PromptLineEvent(RenderWorldLastEvent event) {
    // maxPos is shifted by one on each axis because a BlockPos names a block's lowest corner. So
    // minPos (0,64,0) and maxPos (2,65,2) give a frame from (0,64,0) to (3,66,3), enclosing all
    // 3x2x3 blocks.
    if (PlayerEvent.promptLineFlag && PlayerEvent.pos != null && PlayerEvent.minPos != null && PlayerEvent.maxPos != null) {
        // 如果promptLineFlag等于true并且pos、minpos、maxpos都不为null
        drawFrame(event.getMatrixStack(), PlayerEvent.minPos, new BlockPos(PlayerEvent.maxPos.func_177958_n() + 1, PlayerEvent.maxPos.func_177956_o() + 1, PlayerEvent.maxPos.func_177952_p() + 1)); // 绘制一个线框
    } else if(PlayerEvent.moveAxePromptLineFlag && PlayerEvent.moveAxePos != null){
        // The same shift applied to one block: moveAxePos (5,70,5) gives a unit cube from (5,70,5)
        // to (6,71,6).
        drawFrame(event.getMatrixStack(), PlayerEvent.moveAxePos, new BlockPos(PlayerEvent.moveAxePos.func_177958_n() + 1, PlayerEvent.moveAxePos.func_177956_o() + 1, PlayerEvent.moveAxePos.func_177952_p() + 1)); // 绘制一个线框
    }
}
    /**
     * Every loop steps by one block, so the faces show a grid rather than just the twelve box
     * edges. On an axis where minp is larger than maxp, the loops stepping along that axis run
     * zero times.
     */
    @OnlyIn(Dist.CLIENT)
    private static void drawFrame(MatrixStack matrixStack, BlockPos minp, BlockPos maxp) {
        Minecraft minecraft = Minecraft.func_71410_x(); // 获取Minecraft实例
        PlayerEntity player = minecraft.field_71439_g;
        if (player == null) {
            return; // 如果玩家为null,则直接返回
        }
        Color4f color = new Color4f(0.0F, 1.0F, 0.0F, 1.0F); // 设置颜色，参数为绿色，透明度为1

        // 绘制a平面的竖向线
        for (double i = minp.func_177958_n(); i <= maxp.func_177958_n(); i++) { // 沿x方向每格一条
            // Vertical lines on the z = maxp.z face and, in the next call, on the z = minp.z face;
            // for x from 0 to 3 that is 4 lines on each face.
            drawLine(matrixStack,
                    new Vec3d(i, minp.func_177956_o(), maxp.func_177952_p()),
                    new Vec3d(i, maxp.func_177956_o(), maxp.func_177952_p()),
                    color, 2);
            drawLine(matrixStack,
                    new Vec3d(i, minp.func_177956_o(), minp.func_177952_p()),
                    new Vec3d(i, maxp.func_177956_o(), minp.func_177952_p()),
                    color, 2);
        }

        // 绘制b平面的竖向线
        for (double i = minp.func_177952_p(); i <= maxp.func_177952_p(); i++) { // 沿z方向每格一条
            drawLine(matrixStack,
                    new Vec3d(maxp.func_177958_n(), minp.func_177956_o(), i),
                    new Vec3d(maxp.func_177958_n(), maxp.func_177956_o(), i),
                    color, 2);
            drawLine(matrixStack,
                    new Vec3d(minp.func_177958_n(), minp.func_177956_o(), i),
                    new Vec3d(minp.func_177958_n(), maxp.func_177956_o(), i),
                    color, 2);
        }

        // 绘制顶面和底面的横向线
        for (double i = minp.func_177958_n(), j = minp.func_177952_p(); i <= maxp.func_177958_n() || j <= maxp.func_177952_p(); i++, j++) {
            // i and j advance together and the loop runs until both pass their limits. On a box 3
            // wide in x and 5 deep in z, the last two passes draw only lines along x. Each guard
            // stops the shorter axis from overshooting.
            if (i <= maxp.func_177958_n()) {
                drawLine(matrixStack,
                        new Vec3d(i, maxp.func_177956_o(), minp.func_177952_p()),
                        new Vec3d(i, maxp.func_177956_o(), maxp.func_177952_p()),
                        color, 2);
            }
            if (j <= maxp.func_177952_p()) {
                // Top-face lines along x at each z; the two guarded calls below repeat both sets
                // at minp.y for the bottom face.
                drawLine(matrixStack,
                        new Vec3d(minp.func_177958_n(), maxp.func_177956_o(), j),
                        new Vec3d(maxp.func_177958_n(), maxp.func_177956_o(), j),
                        color, 2);
            }
            if (i <= maxp.func_177958_n()) {
                drawLine(matrixStack,
                        new Vec3d(i, minp.func_177956_o(), minp.func_177952_p()),
                        new Vec3d(i, minp.func_177956_o(), maxp.func_177952_p()),
                        color, 2);
            }
            if (j <= maxp.func_177952_p()) {
                drawLine(matrixStack,
                        new Vec3d(minp.func_177958_n(), minp.func_177956_o(), j),
                        new Vec3d(maxp.func_177958_n(), minp.func_177956_o(), j),
                        color, 2);
            }
        }

        // 绘制方框 绘制ab平面延长至两个平面的线
        for (int i = minp.func_177956_o(); i <= maxp.func_177956_o(); i++) {
                // A ring at each y level: the four segments trace the side rectangle at height i
                // through the corners (min x, min z), (max x, min z), (max x, max z) and (min x,
                // max z).
                drawLine(matrixStack, new Vec3d(minp.func_177958_n(), i, minp.func_177952_p()), new Vec3d(maxp.func_177958_n(), i, minp.func_177952_p()), color, 2);
                drawLine(matrixStack, new Vec3d(maxp.func_177958_n(), i, minp.func_177952_p()), new Vec3d(maxp.func_177958_n(), i, maxp.func_177952_p()), color, 2);
                drawLine(matrixStack, new Vec3d(maxp.func_177958_n(), i, maxp.func_177952_p()), new Vec3d(minp.func_177958_n(), i, maxp.func_177952_p()), color, 2);
                drawLine(matrixStack, new Vec3d(minp.func_177958_n(), i, maxp.func_177952_p()), new Vec3d(minp.func_177958_n(), i, minp.func_177952_p()), color, 2);
            }
    }

    /**
     * Opens, fills and flushes a buffer for one segment, so a frame costs one draw per line. The
     * push and pop leave the caller's MatrixStack unchanged.
     */
    @OnlyIn(Dist.CLIENT)
    private static void drawLine(MatrixStack matrixStack, Vec3d vecStart, Vec3d vecEnd, Color4f color, int lineWidth) {
        Minecraft minecraft = Minecraft.func_71410_x(); // 获取Minecraft实例
        PlayerEntity player = minecraft.field_71439_g; // 获取玩家实例
        if (player == null) {
            return; // 如果玩家实例为null,则直接返回
        }
        Tessellator tessellator = Tessellator.func_178181_a(); // 获取Tessellator实例
        BufferBuilder bufferbuilder = tessellator.func_178180_c(); // 获取BufferBuilder
        Vector3d projectedView = Minecraft.func_71410_x().field_71460_t.func_215316_n().func_216785_c(); // 获取投影视角
        matrixStack.func_227860_a_(); // 保存MatrixStack状态
        // The vertices are world coordinates, so without this shift the frame would be drawn
        // offset by the camera's position.
        matrixStack.func_227861_a_(-projectedView.field_72450_a, -projectedView.field_72448_b, -projectedView.field_72449_c); // 平移到相机坐标
        RenderSystem.lineWidth(lineWidth); // 设置线宽
        Matrix4f matrix = matrixStack.func_227866_c_().func_227870_a_(); // 获取当前MatrixStack的矩阵
        // Mode 1 is GL_LINES, so each vertex pair forms one segment. The format must take a
        // position then a colour, which is the order draw writes them in.
        bufferbuilder.func_181668_a(1, DefaultVertexFormats.field_181706_f); // 开始线段绘制
        draw(matrix, bufferbuilder, vecStart, vecEnd, color); // 绘制一条线
        tessellator.func_78381_a(); // 结束线段绘制
        GlStateManager.func_227701_d_(1.0F); // 恢复线宽
        matrixStack.func_227865_b_(); // 将MatrixStack返回原始状态
    }

    /**
     * Both ends get the same matrix and colour; the Vec3d doubles are narrowed to float.
     */
    private static void draw(Matrix4f matrix, BufferBuilder buffer, Vec3d p1, Vec3d p2, Color4f color) {
        buffer.func_227888_a_(matrix, (float)p1.x, (float)p1.y, (float)p1.z).func_227885_a_(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha()).func_181675_d();
        buffer.func_227888_a_(matrix, (float)p2.x, (float)p2.y, (float)p2.z).func_227885_a_(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha()).func_181675_d();
    }
}
