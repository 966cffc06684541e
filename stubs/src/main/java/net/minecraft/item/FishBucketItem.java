// Stand-in for Minecraft 1.16.5's FishBucketItem (not the real class): only what this mod calls.
package net.minecraft.item;

import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/** BucketItem's fluid is kept here (the mod never names BucketItem). */
public class FishBucketItem extends Item {
    private final Supplier<? extends EntityType<?>> fishTypeSupplier;
    private final Supplier<? extends Fluid> fluidSupplier;

    public FishBucketItem(Supplier<? extends EntityType<?>> fishType, Supplier<? extends Fluid> fluid, Item.Properties properties) {
        super(properties);
        this.fishTypeSupplier = fishType;
        this.fluidSupplier = fluid;
    }

    public Fluid getFluid() {
        return this.fluidSupplier.get();
    }

    protected EntityType<?> getFishType() {
        return this.fishTypeSupplier.get();
    }

    // used on a block: the fluid's block goes on the clicked face, then (server) the fish is placed in it
    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
        world.func_175656_a(pos, this.getFluid().func_207188_f().func_206883_i());
        if (world instanceof ServerWorld) {
            this.getFishType().func_220331_a((ServerWorld) world, context.func_195996_i(), null, pos, SpawnReason.BUCKET, true, false);
        }
        return ActionResultType.SUCCESS;
    }
}
