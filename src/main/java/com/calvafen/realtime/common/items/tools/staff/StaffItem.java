/*
 * Base for staffs: a single, damageable item with 200 durability that gives main-hand attack
 * modifiers built once in the constructor and refuses block breaking while held.
 */
package com.calvafen.realtime.common.items.tools.staff;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.BlockState;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class StaffItem extends Item {
    /**
     * Built once and immutable, so the same map is returned for every main-hand query.
     */
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;
    public StaffItem(int attackDamage, float attackSpeed, Properties properties) {
        super(properties.func_200917_a(1).func_200918_c(200));
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Uses the same attack-damage id as vanilla weapons; unlike a sword, no tier bonus is
        // added to attackDamage.
        builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Weapon modifier", attackDamage, AttributeModifier.Operation.ADDITION));
        // Added to the player's base speed of 4, so a value of -2.4 gives 1.6 attacks per second.
        builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Weapon modifier", attackSpeed, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = builder.build();
    }

    @Override
    public boolean func_195938_a(BlockState state, World worldIn, BlockPos pos, PlayerEntity playerIn) {
        // False for every block and player, so block breaking is refused while the staff is in
        // hand.
        return false;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
        return equipmentSlot == EquipmentSlotType.MAINHAND ? this.defaultModifiers : super.func_111205_h(equipmentSlot);
    }
}
