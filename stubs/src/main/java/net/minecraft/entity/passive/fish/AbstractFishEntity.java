// Stand-in for Minecraft 1.16.5's AbstractFishEntity (not the real class): only what this mod calls.
package net.minecraft.entity.passive.fish;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/**
 * This stub extends CreatureEntity directly, while the game's class extends WaterMobEntity.
 */
public abstract class AbstractFishEntity extends CreatureEntity {
    protected AbstractFishEntity(EntityType<? extends AbstractFishEntity> type, World world) {
        super(type, world);
    }

    public static AttributeModifierMap.MutableAttribute func_234176_m_() {
        return func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 3.0D);
    }

    protected abstract ItemStack func_203707_dx();

    protected abstract SoundEvent func_203701_dz();
}
