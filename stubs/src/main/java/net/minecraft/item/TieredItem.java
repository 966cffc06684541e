// Stand-in for Minecraft 1.16.5's TieredItem (not the real class): only what this mod calls.
package net.minecraft.item;

public class TieredItem extends Item {
    /** The tier's durability becomes the item's max damage unless the properties already set one. */
    public TieredItem(IItemTier tier, Item.Properties properties) {
        super(properties.func_200915_b(tier.func_200926_a()));
    }
}
