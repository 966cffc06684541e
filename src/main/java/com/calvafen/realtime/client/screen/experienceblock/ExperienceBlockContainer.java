/*
 * Menu for the experience block. Container slots 0–26 hold the player's main inventory, 27–35 the
 * hotbar, and 36 the block's single result slot from its item handler. A two-value int array of
 * progress and maximum progress is attached so the screen can read crafting state from it. The
 * packet constructor is the client path: it finds the block entity from the position the server
 * wrote. Shift-clicking moves stacks between the player range and the block slot.
 */
package com.calvafen.realtime.client.screen.experienceblock;

import com.calvafen.realtime.client.slots.ModResultSlot;
import com.calvafen.realtime.common.blocks.machine.experienceblock.ExperienceBlockEntity;
import com.calvafen.realtime.common.inits.Blocks;
import com.calvafen.realtime.common.inits.Menus;

import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIntArray;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.IntArray;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class ExperienceBlockContainer extends Container
{
    private final ExperienceBlockEntity entity;
    private final World level;
    private final PlayerEntity player;
    /**
     * Index 0 holds current progress and index 1 holds maximum progress, as read by isCrafting and
     * getProgress.
     */
    private final IIntArray data;

    // vanilla player inventory start is 9
    private static final int HOTBAR_SLOT_COUNT = 9;
    private static final int PLAYER_INVENTORY_ROW_COUNT = 3;
    private static final int PLAYER_INVENTORY_COLUMN_COUNT = 9;
    private static final int PLAYER_INVENTORY_SLOT_COUNT = PLAYER_INVENTORY_COLUMN_COUNT * PLAYER_INVENTORY_ROW_COUNT;
    private static final int VANILLA_SLOT_COUNT = HOTBAR_SLOT_COUNT + PLAYER_INVENTORY_SLOT_COUNT;
    private static final int VANILLA_FIRST_SLOT_INDEX = 0;
    /**
     * Evaluates to 36, the first container index after the 36 player slots.
     */
    private static final int TE_INVENTORY_FIRST_SLOT_INDEX = VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT;
    private static final int TE_INVENTORY_SLOT_COUNT = 1;

    public ExperienceBlockContainer (int pContainerId, PlayerInventory inv, PacketBuffer extraData)
    {
        // Reads the block position from the buffer and looks up that block entity in the player's
        // own world; the fresh two-value array receives its values from the server.
        this(pContainerId, inv, inv.field_70458_d.field_70170_p.func_175625_s(extraData.func_179259_c()), new IntArray(2));
    }
    public ExperienceBlockContainer (int containerId, PlayerInventory playerInventory, TileEntity entity, IIntArray data)
    {
        super(Menus.EXPERIENCE_BLOCK_MENU.get(), containerId);

        // The tile entity must be an ExperienceBlockEntity, because both this cast and the
        // capability lookup below depend on it.
        this.entity = (ExperienceBlockEntity) entity;
        this.player = playerInventory.field_70458_d;
        this.level = player.field_70170_p;
        this.data = data;

        func_216962_a(playerInventory, 1);

        // Main inventory must be added before the hotbar, and the block slot last, because the
        // index constants used by func_82846_b assume exactly that layout.
        addPlayerInventory(playerInventory);
        addPlayerHotbar(playerInventory);

        // If the handler capability is absent, no block slot is added and shift-clicks into the
        // block range find nothing to merge into.
        this.entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(handler ->
        {
            func_75146_a(new ModResultSlot(handler,  0, 85, 52));
        });
        func_216961_a(data);
    }
    public boolean isCrafting ()
    {
        // Any positive progress value counts as crafting in progress.
        return data.func_221476_a(0) > 0;
    }
    public int getProgress ()
    {
        int progress = data.func_221476_a(0);
        int maxProgress = data.func_221476_a(1);

        // Returns how many of the bar's 89 pixels are still unfilled; for example, progress 30 of
        // 120 gives 89 - 0.25 * 89 = 66.75, which is truncated to 66.
        return (int) (89.0f - (float) progress / maxProgress * 89.0f);
    }
    public boolean isExperienceFlag ()
    {
        return this.entity.isExperienceFlag();
    }
    public boolean isEnderFlag ()
    {
        return this.entity.isEnderFlag();
    }
    @Override
    public boolean func_75145_c (PlayerEntity player)
    {
        // Delegates to the base container check, using the block's position and the experience
        // block type.
        return func_216963_a(IWorldPosCallable.func_221488_a(this.level, entity.func_174877_v()), player, Blocks.EXPERIENCE_BLOCK.get());
    }
    @Override
    public ItemStack func_82846_b (PlayerEntity playerIn, int index)
    {

        Slot sourceSlot = this.field_75151_b.get(index);

        // An empty result tells the shift-click caller that nothing moved, which ends its loop.
        if (sourceSlot == null || !sourceSlot.func_75216_d()) return ItemStack.field_190927_a;

        ItemStack sourceStack = sourceSlot.func_75211_c();
        // copy of the stack before moving, returned to the caller
        ItemStack copyOfSourceStack = sourceStack.func_77946_l();

        // -TE inventory slot index is starting after the vanilla player inventory slot branch
        if (index < VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT)
        {
            // -this is a vanilla container slot move the item into the TE inventory.
            if (!this.func_75135_a(sourceStack, TE_INVENTORY_FIRST_SLOT_INDEX, TE_INVENTORY_FIRST_SLOT_INDEX + TE_INVENTORY_SLOT_COUNT, false))
                // -we didn't get a valid itemstack because the slots are full,
                // -so we just return the empty location stack
                return ItemStack.field_190927_a;
        }
        else if (index < TE_INVENTORY_FIRST_SLOT_INDEX + TE_INVENTORY_SLOT_COUNT)
        {
            // -from TE to vanilla slots
            if (!this.func_75135_a(sourceStack, VANILLA_FIRST_SLOT_INDEX, VANILLA_SLOT_COUNT, false))
                // -we didn't get a valid itemstack because the slots are full,
                // -so we just return the empty location stack
                return ItemStack.field_190927_a;
        }
        else
        {
            // -this is not a valid slot
            return ItemStack.field_190927_a;
        }

        // The merge shrinks sourceStack in place, so its remaining count shows how much stayed
        // behind.
        if (sourceStack.func_190916_E() == 0)
        {
            // -the whole stack was moved, so the slot is cleared
            sourceSlot.func_75215_d(ItemStack.field_190927_a);
        }
        else
        {
            // A partial move leaves the smaller stack in place, and the slot is flagged as changed
            // so the new count is synced.
            sourceSlot.func_75218_e();
        }

        sourceSlot.func_190901_a(playerIn, sourceStack);
        // A non-empty copy tells the caller that something moved, so it tries again with what
        // remains.
        return copyOfSourceStack;
    }
    private void addPlayerInventory (PlayerInventory playerInventory)
    {
        for (int row = 0 ; row < PLAYER_INVENTORY_ROW_COUNT ; ++row)
        {
            for (int column = 0 ; column < PLAYER_INVENTORY_COLUMN_COUNT ; ++column)
            {
                // Inventory index is column + row * 9 + 9, which skips the hotbar; for row 1,
                // column 2 that gives index 20, drawn at x 49 and y 133.
                func_75146_a(new Slot(playerInventory, column + row * PLAYER_INVENTORY_COLUMN_COUNT + HOTBAR_SLOT_COUNT, 13 + column * 18, 115 + row * 18));
            }
        }
    }
    private void addPlayerHotbar (PlayerInventory playerInventory)
    {
        for (int i = 0; i < HOTBAR_SLOT_COUNT ; ++i)
        {
            // Hotbar inventory indices 0–8 sit in one row at y 173, below the three main rows.
            func_75146_a(new Slot(playerInventory, i, 13 + i * 18, 173));
        }
    }
}
