// Stand-in for Minecraft 1.16.5's Style (not the real class): only what this mod calls.
package net.minecraft.util.text;

import java.util.EnumSet;
import java.util.Set;
import javax.annotation.Nullable;

// Keeps the colour and the non-colour formattings (bold, italic, ...) applied to it.
public class Style {
    public static final Style field_240709_b_ = new Style(null, EnumSet.noneOf(TextFormatting.class));

    @Nullable
    private final Color color;
    private final Set<TextFormatting> formats;

    private Style(@Nullable Color color, Set<TextFormatting> formats) {
        this.color = color;
        this.formats = formats;
    }

    @Nullable
    public Color func_240711_a_() {
        return color;
    }

    // applyFormatting
    public Style func_240712_a_(TextFormatting formatting) {
        if (formatting == TextFormatting.RESET) return field_240709_b_;
        if (formatting.func_96302_c()) return new Style(Color.func_240744_a_(formatting), formats);
        Set<TextFormatting> copy = formats.isEmpty() ? EnumSet.noneOf(TextFormatting.class) : EnumSet.copyOf(formats);
        copy.add(formatting);
        return new Style(color, copy);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Style s && java.util.Objects.equals(s.color, color) && s.formats.equals(formats);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(color, formats);
    }

    /**
     * Minecraft's Style prints each flag by name, along with click, hover, insertion and font,
     * none of which this stub keeps.
     */
    @Override
    public String toString() {
        return "Style{color=" + color + ", formats=" + formats + "}";
    }
}
