// Stand-in for Minecraft 1.16.5's Codec (not the real class): only what this mod calls.
package com.mojang.serialization;

// No encoding or decoding: a codec here is only a typed token (the mod passes codecs along and
// looks them up in a registry).
public interface Codec<A> {
}
