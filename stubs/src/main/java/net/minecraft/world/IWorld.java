// Stand-in for Minecraft 1.16.5's IWorld (not the real class): only what this mod calls.
package net.minecraft.world;

import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public interface IWorld extends IWorldReader {
    // addEntity
    boolean func_217376_c(Entity entity);

    // setBlockState
    boolean func_180501_a(BlockPos pos, BlockState state, int flags);

    // getDifficulty
    Difficulty func_175659_aa();

    // playSound
    void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch);

    // addParticle
    void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);
}
