// Stand-in for Minecraft 1.16.5's VertexFormat (not the real class): only what this mod calls.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
    private final String name;

    public VertexFormat(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
