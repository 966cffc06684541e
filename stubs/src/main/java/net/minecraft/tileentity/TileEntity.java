// Stand-in for Minecraft 1.16.5's TileEntity (not the real class): only what this mod calls.
package net.minecraft.tileentity;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public abstract class TileEntity {
    private final TileEntityType<?> type;
    // world
    @Nullable
    protected World field_145850_b;
    // pos
    protected BlockPos field_174879_c = BlockPos.field_177992_a;
    // removed
    protected boolean field_145846_f;

    public TileEntity(TileEntityType<?> type) {
        this.type = type;
    }

    // getType
    public TileEntityType<?> func_200662_C() {
        return type;
    }

    // getWorld
    @Nullable
    public World func_145831_w() {
        return field_145850_b;
    }

    // setWorldAndPos
    public void func_226984_a_(World world, BlockPos pos) {
        this.field_145850_b = world;
        this.field_174879_c = pos;
    }

    // getPos
    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    // read: the position saved by write
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        this.field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
    }

    // write: the type's registry name and the position
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        ResourceLocation id = type == null ? null : type.getRegistryName();
        // A type with no registry name only skips "id" here; Minecraft throws instead.
        if (id != null) {
            compound.func_74778_a("id", id.toString());
        }
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    // markDirty: the chunk holding this tile entity has changes to save
    public void func_70296_d() {
        if (field_145850_b != null) {
            // This only marks the chunk; Minecraft's markDirty also updates neighbouring
            // comparators.
            field_145850_b.markChunkUnsaved(field_174879_c);
        }
    }

    // getUpdatePacket
    @Nullable
    public SUpdateTileEntityPacket func_189518_D_() {
        return null;
    }

    // getUpdateTag
    public CompoundNBT func_189517_E_() {
        return func_189515_b(new CompoundNBT());
    }

    // isRemoved
    public boolean func_145837_r() {
        return field_145846_f;
    }

    // remove
    public void func_145843_s() {
        this.field_145846_f = true;
        this.invalidateCaps();
    }

    // validate
    public void func_145829_t() {
        this.field_145846_f = false;
    }

    // Forge's IForgeTileEntity / CapabilityProvider
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
    }

    public void handleUpdateTag(BlockState state, CompoundNBT tag) {
        func_230337_a_(state, tag);
    }

    public void onLoad() {
    }

    public void invalidateCaps() {
    }

    @Nonnull
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        // This is always empty here, unlike Forge, which also returns capabilities attached to the
        // tile entity through events.
        return LazyOptional.empty();
    }

    @Nonnull
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap) {
        return getCapability(cap, null);
    }
}
