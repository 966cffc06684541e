// Stand-in for Minecraft 1.16.5's TileEntityType (not the real class): only what this mod calls.
package net.minecraft.tileentity;

import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
    // CHEST
    public static final TileEntityType<ChestTileEntity> field_200971_b =
            TileEntityType.Builder.func_223042_a(ChestTileEntity::new, Blocks.field_150486_ae).func_206865_a(null);

    private final Supplier<? extends T> factory;

    private TileEntityType(Supplier<? extends T> factory) {
        this.factory = factory;
    }

    // create
    @Nullable
    public T func_200968_a() {
        return factory.get();
    }

    public static final class Builder<T extends TileEntity> {
        private final Supplier<? extends T> factory;

        private Builder(Supplier<? extends T> factory) {
            this.factory = factory;
        }

        // create
        public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... validBlocks) {
            return new Builder<>(factory);
        }

        // build: the argument is the data fixer type (com.mojang.datafixers.types.Type); the mod passes null
        public TileEntityType<T> func_206865_a(@Nullable Object dataFixerType) {
            return new TileEntityType<>(factory);
        }
    }
}
