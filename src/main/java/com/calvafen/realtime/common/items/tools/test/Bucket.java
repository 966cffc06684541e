/*
 * A bucket item built on the library's fish bucket, always bound to the mod's FISH_ENTITY type;
 * callers choose only the fluid and the item properties.
 */
package com.calvafen.realtime.common.items.tools.test;

import com.calvafen.realtime.common.entities.type.EntitiesType;

import java.util.function.Supplier;

import net.minecraft.fluid.Fluid;
import net.minecraft.item.FishBucketItem;
import net.minecraft.item.Item;

public class Bucket extends FishBucketItem {
    public Bucket(Supplier<? extends Fluid> fluidSupplier, Item.Properties properties) {
        super(EntitiesType.FISH_ENTITY, fluidSupplier, properties);
    }
}
