// Stand-in for Minecraft 1.16.5's BlockItem (not the real class): only what this mod calls.
package net.minecraft.item;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.world.World;

public class BlockItem extends Item {
    @Deprecated
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        this.func_195946_a(Item.field_179220_a, this);
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        return this.func_195942_a(new BlockItemUseContext(context));
    }

    /** Places the block's placement state at the context position and uses up one item (not in creative). */
    public ActionResultType func_195942_a(BlockItemUseContext context) {
        if (!context.func_196011_b()) {
            return ActionResultType.FAIL;
        }
        // Unlike Minecraft, this stub does not check that the state can survive or is clear of
        // entities, and it does not apply block entity data, play the place sound or call the
        // block's placed hook.
        BlockState state = this.func_195945_b(context);
        if (state == null || !this.func_195941_b(context, state)) {
            return ActionResultType.FAIL;
        }
        World world = context.func_195991_k();
        PlayerEntity player = context.func_195999_j();
        ItemStack stack = context.func_195996_i();
        if (player == null || !player.field_71075_bZ.field_75098_d) {
            stack.func_190918_g(1);
        }
        return ActionResultType.func_233537_a_(world.field_72995_K);
    }

    @Nullable
    protected BlockState func_195945_b(BlockItemUseContext context) {
        return this.func_179223_d().func_196258_a(context);
    }

    protected boolean func_195941_b(BlockItemUseContext context, BlockState state) {
        context.func_195991_k().func_175656_a(context.func_195995_a(), state);
        return true;
    }

    public Block func_179223_d() {
        return this.block;
    }

    public void func_195946_a(Map<Block, Item> blockToItemMap, Item item) {
        blockToItemMap.put(this.func_179223_d(), item);
    }
}
