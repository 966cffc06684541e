// Stand-in for Minecraft 1.16.5's Color (not the real class): only what this mod calls.
package net.minecraft.util.text;

import java.util.Objects;
import javax.annotation.Nullable;

public final class Color {
    private final int value;
    @Nullable
    private final String name;

    private Color(int value, @Nullable String name) {
        this.value = value;
        this.name = name;
    }

    @Nullable
    public static Color func_240744_a_(TextFormatting formatting) {
        Integer rgb = formatting.func_211163_e();
        return rgb == null ? null : new Color(rgb, formatting.func_96297_d());
    }

    // getName: the formatting name for a named colour, else #RRGGBB
    public String func_240747_b_() {
        return name != null ? name : String.format("#%06X", value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Color c && c.value == value && Objects.equals(c.name, name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, name);
    }

    @Override
    public String toString() {
        return func_240747_b_();
    }
}
