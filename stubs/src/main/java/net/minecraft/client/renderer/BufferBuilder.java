// Stand-in for Minecraft 1.16.5's BufferBuilder (not the real class): only what this mod calls.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder implements IVertexBuilder {
    public record Vertex(double x, double y, double z, int red, int green, int blue, int alpha) {
    }

    // One begin ... draw: the GL mode, the format and the vertices ended in between.
    public record Batch(int mode, VertexFormat format, List<Vertex> vertices) {
    }

    private boolean drawing;
    private int mode;
    private VertexFormat format;
    private List<Vertex> vertices = new ArrayList<>();
    private double x, y, z;
    private int red = 255, green = 255, blue = 255, alpha = 255;

    /**
     * The size is ignored, and vertices go to a growing list rather than to a byte buffer as in
     * Minecraft.
     */
    public BufferBuilder(int bufferSize) {
    }

    public void func_181668_a(int mode, VertexFormat format) {
        if (drawing) {
            throw new IllegalStateException("Already building!");
        }
        this.drawing = true;
        this.mode = mode;
        this.format = format;
        this.vertices = new ArrayList<>();
    }

    @Override
    public IVertexBuilder func_225582_a_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    @Override
    public IVertexBuilder func_225586_a_(int red, int green, int blue, int alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
        return this;
    }

    @Override
    public void func_181675_d() {
        vertices.add(new Vertex(x, y, z, red, green, blue, alpha));
        red = green = blue = alpha = 255;
    }

    Batch finish() {
        if (!drawing) {
            throw new IllegalStateException("Not building!");
        }
        drawing = false;
        return new Batch(mode, format, List.copyOf(vertices));
    }
}
