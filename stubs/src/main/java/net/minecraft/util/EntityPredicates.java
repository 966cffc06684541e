// Stand-in for Minecraft 1.16.5's EntityPredicates (not the real class): only what this mod calls.
package net.minecraft.util;

import java.util.function.Predicate;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public final class EntityPredicates {
    // an entity an AI may target: anything but a creative-mode player
    public static final Predicate<Entity> field_188444_d =
            entity -> !(entity instanceof PlayerEntity player && player.field_71075_bZ.field_75098_d);

    private EntityPredicates() {
    }
}
