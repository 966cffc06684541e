// Stand-in for Minecraft 1.16.5's IFormattableTextComponent (not the real class): only what this mod calls.
package net.minecraft.util.text;

public interface IFormattableTextComponent extends ITextComponent {
    IFormattableTextComponent func_230530_a_(Style style);

    // append
    IFormattableTextComponent func_230529_a_(ITextComponent sibling);

    // mergeStyle
    default IFormattableTextComponent func_240699_a_(TextFormatting formatting) {
        return func_230530_a_(func_150256_b().func_240712_a_(formatting));
    }
}
