// Stand-in for Minecraft 1.16.5's ITextComponent (not the real class): only what this mod calls.
package net.minecraft.util.text;

import java.util.List;

public interface ITextComponent {
    Style func_150256_b();

    // getUnformattedComponentText: this part's own text, without siblings
    String func_150261_e();

    List<ITextComponent> func_150253_a();

    IFormattableTextComponent func_230532_e_();

    // the plain text of this part followed by its siblings
    default String getString() {
        StringBuilder sb = new StringBuilder(func_150261_e());
        for (ITextComponent sibling : func_150253_a()) sb.append(sibling.getString());
        return sb.toString();
    }
}
