// Stand-in for Minecraft 1.16.5's EnchantmentType (not the real class): only what this mod calls.
package net.minecraft.enchantment;

public enum EnchantmentType {
    ARMOR,
    WEAPON,
    DIGGER,
    BREAKABLE,
    BOW
}
