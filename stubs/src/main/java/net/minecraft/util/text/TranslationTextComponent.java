// Stand-in for Minecraft 1.16.5's TranslationTextComponent (not the real class): only what this mod calls.
package net.minecraft.util.text;

import java.util.Arrays;

// No language files are loaded, so the plain text of this part is its key (as in Minecraft when a
// key has no translation).
public class TranslationTextComponent extends TextComponent {
    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key) {
        this(key, new Object[0]);
    }

    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public String func_150268_i() {
        return key;
    }

    @Override
    public String func_150261_e() {
        return key;
    }

    @Override
    public TranslationTextComponent func_230531_f_() {
        return new TranslationTextComponent(key, args);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TranslationTextComponent t && t.key.equals(key) && Arrays.equals(t.args, args) && super.equals(o);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + key.hashCode();
    }

    @Override
    public String toString() {
        return "TranslatableComponent{key='" + key + "', args=" + Arrays.toString(args) + ", siblings="
                + field_150264_a + ", style=" + func_150256_b() + "}";
    }
}
