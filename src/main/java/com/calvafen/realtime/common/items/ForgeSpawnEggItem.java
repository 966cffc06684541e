package com.calvafen.realtime.common.items;

import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * A spawn egg that holds its entity type by supplier: items register before entity types, so the
 * type is resolved only when the egg is used. The two colours are taken and not kept: nothing reads them.
 */
public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<?>> type;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<?>> type, int primaryColor, int secondaryColor, Item.Properties properties) {
        super(properties);
        this.type = type;
    }

    /**
     * Spawns the type on the face of the block it is used on, and uses up one egg.
     */
    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        if (!(world instanceof ServerWorld)) {
            return ActionResultType.SUCCESS;
        }
        ItemStack stack = context.func_195996_i();
        BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
        this.type.get().func_220331_a((ServerWorld) world, stack, context.func_195999_j(), pos, SpawnReason.SPAWN_EGG, true, false);
        stack.func_190918_g(1);
        return ActionResultType.CONSUME;
    }
}
