// Stand-in for Minecraft 1.16.5's EnchantmentType (not the real class): only what this mod calls.
package net.minecraft.enchantment;

import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.ToolItem;

public enum EnchantmentType {
    WEAPON {
        @Override
        public boolean func_77557_a(Item item) {
            return item instanceof SwordItem;
        }
    },
    DIGGER {
        @Override
        public boolean func_77557_a(Item item) {
            return item instanceof ToolItem;
        }
    },
    BREAKABLE {
        @Override
        public boolean func_77557_a(Item item) {
            return item.func_77645_m();
        }
    };

    public abstract boolean func_77557_a(Item item);
}
