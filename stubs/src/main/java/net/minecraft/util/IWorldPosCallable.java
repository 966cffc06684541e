// Stand-in for Minecraft 1.16.5's IWorldPosCallable (not the real class): only what this mod calls.
package net.minecraft.util;

import java.util.Optional;
import java.util.function.BiFunction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IWorldPosCallable {
    // DUMMY: no world, every call gives nothing
    IWorldPosCallable field_221489_a = new IWorldPosCallable() {
        @Override
        public <T> Optional<T> func_221484_a(BiFunction<World, BlockPos, T> function) {
            return Optional.empty();
        }
    };

    static IWorldPosCallable func_221488_a(World world, BlockPos pos) {
        return new IWorldPosCallable() {
            @Override
            public <T> Optional<T> func_221484_a(BiFunction<World, BlockPos, T> function) {
                return Optional.ofNullable(function.apply(world, pos));
            }
        };
    }

    <T> Optional<T> func_221484_a(BiFunction<World, BlockPos, T> function);

    default <T> T func_221485_a(BiFunction<World, BlockPos, T> function, T defaultValue) {
        return func_221484_a(function).orElse(defaultValue);
    }
}
