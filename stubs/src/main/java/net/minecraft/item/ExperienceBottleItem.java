// Stand-in for Minecraft 1.16.5's ExperienceBottleItem (not the real class): only what this mod calls.
package net.minecraft.item;

public class ExperienceBottleItem extends Item {
    public ExperienceBottleItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public boolean func_77636_d(ItemStack stack) {
        return true;
    }
}
