// Stand-in for Minecraft 1.16.5's Fluid (not the real class): only what this mod calls.
package net.minecraft.fluid;

import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.particles.IParticleData;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Minecraft leaves the bucket, displacement, tick rate, explosion resistance and block state
 * methods abstract, but this stub gives them fixed defaults: air, false, 5, 0 and air.
 */
public abstract class Fluid extends ForgeRegistryEntry<Fluid> {
    // stateContainer
    protected final StateContainer<Fluid, FluidState> field_207182_e;
    private FluidState defaultState;

    protected Fluid() {
        StateContainer.Builder<Fluid, FluidState> builder = new StateContainer.Builder<>(this);
        this.func_207184_a(builder);
        this.field_207182_e = builder.func_235882_a_(FluidState::new);
        this.func_207183_f(this.field_207182_e.func_177621_b());
    }

    // fillStateContainer
    protected void func_207184_a(StateContainer.Builder<Fluid, FluidState> builder) {
    }

    // setDefaultState
    protected final void func_207183_f(FluidState state) {
        this.defaultState = state;
    }

    // getDefaultState
    public final FluidState func_207188_f() {
        return defaultState;
    }

    // getFilledBucket
    public Item func_204524_b() {
        return Items.field_190931_a;
    }

    // animateTick (client)
    public void func_204522_a(World world, BlockPos pos, FluidState state, Random random) {
    }

    // getDripParticleData (client)
    @Nullable
    public IParticleData func_204521_c() {
        return null;
    }

    // canDisplace
    public boolean func_215665_a(FluidState state, IBlockReader reader, BlockPos pos, Fluid fluid, Direction direction) {
        return false;
    }

    // getTickRate
    public int func_205569_a(IWorldReader world) {
        return 5;
    }

    // getExplosionResistance
    protected float func_210195_d() {
        return 0.0F;
    }

    // getBlockState
    public BlockState func_204527_a(FluidState state) {
        return Blocks.field_150350_a.func_176223_P();
    }

    // isSource
    public abstract boolean func_207193_c(FluidState state);

    // getLevel
    public abstract int func_207192_d(FluidState state);

    // isEquivalentTo
    public boolean func_207187_a(Fluid fluid) {
        return fluid == this;
    }

    // Forge
    protected FluidAttributes createAttributes() {
        // Forge's Fluid throws here for a fluid that does not override this method, but this stub
        // returns new attributes.
        return new FluidAttributes();
    }

    @Override
    public String toString() {
        return "Fluid{" + (getRegistryName() != null ? getRegistryName() : getClass().getName()) + "}";
    }
}
