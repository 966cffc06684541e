// Stand-in for Minecraft 1.16.5's FishBucketItem (not the real class): only what this mod calls.
package net.minecraft.item;

import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.fluid.Fluid;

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
}
