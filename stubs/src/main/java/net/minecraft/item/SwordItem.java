// Stand-in for Minecraft 1.16.5's SwordItem (not the real class): only what this mod calls.
package net.minecraft.item;

import com.google.common.collect.Multimap;

import net.minecraft.block.BlockState;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SwordItem extends TieredItem {
    private final Multimap<Attribute, AttributeModifier> attributeModifiers;

    /** Main-hand modifiers: attack damage plus the tier's bonus, and the attack speed as given. */
    public SwordItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, properties);
        this.attributeModifiers = mainHandModifiers("Weapon modifier", (float) attackDamage + tier.func_200929_c(), attackSpeed);
    }

    /** A player in creative mode cannot break blocks with a sword. */
    @Override
    public boolean func_195938_a(BlockState state, World world, BlockPos pos, PlayerEntity player) {
        return !player.field_71075_bZ.field_75098_d;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
        return slot == EquipmentSlotType.MAINHAND ? this.attributeModifiers : super.func_111205_h(slot);
    }
}
