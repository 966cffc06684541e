// Stand-in for Minecraft 1.16.5's TieredItem (not the real class): only what this mod calls.
package net.minecraft.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;

public class TieredItem extends Item {
    /** The tier's durability becomes the item's max damage unless the properties already set one. */
    public TieredItem(IItemTier tier, Item.Properties properties) {
        super(properties.func_200915_b(tier.func_200926_a()));
    }

    /** Main-hand modifiers of a sword or tool: the attack damage and the attack speed, under the name given. */
    static Multimap<Attribute, AttributeModifier> mainHandModifiers(String name, double attackDamage, double attackSpeed) {
        return ImmutableMultimap.of(
                Attributes.field_233823_f_, new AttributeModifier(field_111210_e, name, attackDamage, AttributeModifier.Operation.ADDITION),
                Attributes.field_233825_h_, new AttributeModifier(field_185050_h, name, attackSpeed, AttributeModifier.Operation.ADDITION));
    }
}
