// Stand-in for Minecraft 1.16.5's Tessellator (not the real class): only what this mod calls.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Tessellator {
    private static final Tessellator INSTANCE = new Tessellator(2097152);
    // Every batch drawn, in order.
    public static final List<BufferBuilder.Batch> DRAWN = Collections.synchronizedList(new ArrayList<>());

    private final BufferBuilder buffer;

    public Tessellator(int bufferSize) {
        this.buffer = new BufferBuilder(bufferSize);
    }

    public static Tessellator func_178181_a() {
        return INSTANCE;
    }

    public void func_78381_a() {
        DRAWN.add(buffer.finish());
    }

    public BufferBuilder func_178180_c() {
        return buffer;
    }
}
