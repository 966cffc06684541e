/*
 * Defines an abstract FlowingFluid base shared by two concrete variants, Source and Flowing, which
 * differ only in the amount they report, the boolean they return and the state property they
 * register. The base overrides tie the fluid to two Liquid registry entries and return fixed
 * constants for several numeric callbacks. They also map a fluid state to a block state by copying
 * a level value onto a fixed block's default state. A client-only method randomly chooses between
 * an occasional sound and an occasional particle, depending on two checks of the fluid state.
 */
package com.calvafen.realtime.common.fluids;

import com.calvafen.realtime.common.inits.Liquid;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fluids.FluidAttributes;

public abstract class DemoFluid extends FlowingFluid
{
    @Override
    public Fluid func_210197_e()
    {
        // Both Source and Flowing inherit these two overrides, so each variant points at the same
        // pair of registry entries.
        return Liquid.FLOWING_LAVA_WATER.get();
    }

    @Override
    public Fluid func_210198_f()
    {
        return Liquid.LAVA_WATER.get();
    }

    @Override
    public Item func_204524_b()
    {
        return Items.field_151131_as;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_204522_a(World world, BlockPos pos, FluidState fluidState, Random random)
    {
        // The sound branch runs when the state fails func_206889_d and its field_207209_a flag is
        // false. Every other state falls through to the particle branch.
        if (!fluidState.func_206889_d() && !fluidState.<Boolean>func_177229_b(field_207209_a))
        {
            // Roughly one call in 64 plays the sound, centred in the block, with volume in [0.75,
            // 1.0) and pitch in [0.5, 1.5).
            if (random.nextInt(64) == 0)
            {
                world.func_184134_a(
                        pos.func_177958_n() + 0.5D,
                        pos.func_177956_o() + 0.5D,
                        pos.func_177952_p() + 0.5D,
                        SoundEvents.field_187917_gq,
                        SoundCategory.BLOCKS,
                        random.nextFloat() * 0.25F + 0.75F,
                        random.nextFloat() + 0.5F,
                        false
                );
            }
        }
        else if (random.nextInt(10) == 0)
        {
            // Roughly one call in 10 spawns the particle at a random point inside the block's unit
            // cube, with zero velocity.
            world.func_195594_a(
                    ParticleTypes.field_197605_P,
                    pos.func_177958_n() + random.nextDouble(),
                    pos.func_177956_o() + random.nextDouble(),
                    pos.func_177952_p() + random.nextDouble(),
                    0.0D,
                    0.0D,
                    0.0D
            );
        }
    }

    @Nullable
    @OnlyIn(Dist.CLIENT)
    @Override
    public IParticleData func_204521_c()
    {
        return ParticleTypes.field_197618_k;
    }

    @Override
    protected boolean func_205579_d()
    {
        return true;
    }

    @Override
    protected void func_205580_a(IWorld world, BlockPos pos, BlockState state)
    {
        // The tile entity is fetched only when the state reports having one. Otherwise null is
        // passed on with the same state and position.
        TileEntity tile_entity = state.hasTileEntity() ? world.func_175625_s(pos) : null;
        Block.func_220059_a(state, world, pos, tile_entity);
    }

    @Override
    public int func_185698_b(IWorldReader reader)
    {
        return 4;
    }

    @Override
    public BlockState func_204527_a(FluidState fluidState)
    {
        // The level comes from func_207205_e and is written into FlowingFluidBlock.field_176367_b.
        // Every block state produced therefore shares one block and differs only in that property.
        return Blocks.field_150355_j.func_176223_P().func_206870_a(FlowingFluidBlock.field_176367_b, func_207205_e(fluidState));
    }

    @Override
    public boolean func_207187_a(Fluid fluid)
    {
        // Both registry entries count as the same fluid, so Source and Flowing match each other
        // here.
        return fluid == Liquid.LAVA_WATER.get() || fluid == Liquid.FLOWING_LAVA_WATER.get();
    }

    @Override
    public int func_204528_b(IWorldReader reader)
    {
        return 1;
    }

    @Override
    public int func_205569_a(IWorldReader reader)
    {
        return 5;
    }

    @Override
    public boolean func_215665_a(FluidState state, IBlockReader reader, BlockPos pos, Fluid fluid, Direction direction)
    {
        // Returns true only for the DOWN direction, and only when the other fluid does not match
        // LAVA_WATER. Because the method above accepts LAVA_WATER, either variant of this fluid
        // yields false.
        return direction == Direction.DOWN && !fluid.func_207187_a(Liquid.LAVA_WATER.get());
    }

    @Override
    protected float func_210195_d()
    {
        return 100.0F;
    }

    @Override
    protected FluidAttributes createAttributes()
    {
        // Delegates unchanged to the superclass.
        return super.createAttributes();
    }

    // ============================================== source and flowing

    public static class Source extends DemoFluid
    {
        @Override
        public int func_207192_d(FluidState fluid)
        {
            // A Source reports the constant 8 for every state.
            return 8;
        }

        @Override
        public boolean func_207193_c(FluidState fluid)
        {
            // Returns true for Source, whereas Flowing returns false.
            return true;
        }
    }

    public static class Flowing extends DemoFluid
    {
        @Override
        protected void func_207184_a(StateContainer.Builder<Fluid, FluidState> fluid)
        {
            // The base properties are kept first, and then field_207210_b is added so that
            // func_207192_d can read it from every state of this fluid.
            super.func_207184_a(fluid);
            fluid.func_206894_a(new Property[] {field_207210_b});
        }

        @Override
        public int func_207192_d(FluidState fluid)
        {
            // The amount is whatever level is stored in the state's field_207210_b property.
            return fluid.<Integer>func_177229_b(field_207210_b);
        }

        @Override
        public boolean func_207193_c(FluidState fluid)
        {
            return false;
        }
    }

}
