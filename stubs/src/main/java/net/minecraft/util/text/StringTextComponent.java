// Stand-in for Minecraft 1.16.5's StringTextComponent (not the real class): only what this mod calls.
package net.minecraft.util.text;

public class StringTextComponent extends TextComponent {

    private final String text;

    public StringTextComponent(String text) {
        this.text = text;
    }

    @Override
    public String func_150261_e() {
        return text;
    }

    @Override
    public StringTextComponent func_230531_f_() {
        return new StringTextComponent(text);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringTextComponent s && s.text.equals(text) && super.equals(o);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + text.hashCode();
    }

    @Override
    public String toString() {
        return "TextComponent{text='" + text + "', siblings=" + field_150264_a + ", style=" + func_150256_b() + "}";
    }
}
