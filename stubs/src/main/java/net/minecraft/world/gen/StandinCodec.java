// Stand-in support for the world generation stand-ins (not a Minecraft class): named codec objects.
package net.minecraft.world.gen;

import com.mojang.serialization.Codec;

public final class StandinCodec {
    private StandinCodec() {
    }

    // Each call gives a distinct codec object; the name only shows in toString.
    public static <A> Codec<A> of(String name) {
        return new Codec<A>() {
            @Override
            public String toString() {
                return "Codec[" + name + "]";
            }
        };
    }
}
