// Stand-in for Minecraft 1.16.5's TextComponent (not the real class): only what this mod calls.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponent implements IFormattableTextComponent {
    protected final List<ITextComponent> field_150264_a = new ArrayList<>();
    private Style style = Style.field_240709_b_;

    @Override
    public IFormattableTextComponent func_230529_a_(ITextComponent sibling) {
        field_150264_a.add(sibling);
        return this;
    }

    @Override
    public List<ITextComponent> func_150253_a() {
        return field_150264_a;
    }

    @Override
    public IFormattableTextComponent func_230530_a_(Style style) {
        this.style = style;
        return this;
    }

    @Override
    public Style func_150256_b() {
        return style;
    }

    // copyRaw: this part without siblings or style
    public abstract TextComponent func_230531_f_();

    // deepCopy
    @Override
    public IFormattableTextComponent func_230532_e_() {
        TextComponent copy = func_230531_f_();
        copy.func_230530_a_(style);
        // Copies siblings recursively. Minecraft's deepCopy puts the same sibling objects into the
        // copy, so a change to one of them shows in both.
        for (ITextComponent sibling : field_150264_a) copy.func_230529_a_(sibling.func_230532_e_());
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextComponent t && t.field_150264_a.equals(field_150264_a) && t.style.equals(style);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(style, field_150264_a);
    }
}
