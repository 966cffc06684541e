// Stand-in for Minecraft 1.16.5's ItemTier (not the real class): only what this mod calls.
package net.minecraft.item;

/**
 * Lacks the efficiency, enchantability and repair material of Minecraft's tiers.
 */
public enum ItemTier implements IItemTier {
    WOOD(0, 59, 0.0F),
    STONE(1, 131, 1.0F),
    IRON(2, 250, 2.0F),
    DIAMOND(3, 1561, 3.0F),
    GOLD(0, 32, 0.0F),
    NETHERITE(4, 2031, 4.0F);

    private final int harvestLevel;
    private final int maxUses;
    private final float attackDamage;

    ItemTier(int harvestLevel, int maxUses, float attackDamage) {
        this.harvestLevel = harvestLevel;
        this.maxUses = maxUses;
        this.attackDamage = attackDamage;
    }

    @Override
    public int func_200926_a() {
        return this.maxUses;
    }

    @Override
    public float func_200929_c() {
        return this.attackDamage;
    }

    @Override
    public int func_200925_d() {
        return this.harvestLevel;
    }
}
