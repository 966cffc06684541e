// Stand-in for Minecraft 1.16.5's LockableTileEntity (not the real class): only what this mod calls.
package net.minecraft.tileentity;

import javax.annotation.Nullable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.util.text.ITextComponent;

public abstract class LockableTileEntity extends TileEntity implements IInventory, INamedContainerProvider {
    protected LockableTileEntity(TileEntityType<?> type) {
        super(type);
    }

    // getDefaultName
    protected abstract ITextComponent func_213907_g();

    // createMenu
    protected abstract Container func_213906_a(int id, PlayerInventory playerInventory);

    @Nullable
    @Override
    public Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity player) {
        // The player argument is ignored here, unlike Minecraft, where createMenu returns null
        // when the player fails the container's lock check.
        return func_213906_a(id, playerInventory);
    }
}
