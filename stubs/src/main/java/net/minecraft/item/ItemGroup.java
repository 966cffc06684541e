// Stand-in for Minecraft 1.16.5's ItemGroup (not the real class): only what this mod calls.
package net.minecraft.item;

public abstract class ItemGroup {
    private final String tabLabel;
    private ItemStack iconItemStack = ItemStack.field_190927_a;

    public ItemGroup(String label) {
        this.tabLabel = label;
    }

    public String func_78013_b() {
        return this.tabLabel;
    }

    /** The icon, built once from func_78016_d. */
    public ItemStack func_151244_d() {
        if (this.iconItemStack.func_190926_b()) {
            this.iconItemStack = this.func_78016_d();
        }
        return this.iconItemStack;
    }

    public abstract ItemStack func_78016_d();
}
