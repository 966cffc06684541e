/*
 * Makes a pickaxe that lights its surroundings. A server-side use places the mod's light block at
 * the player's position and costs one point of durability. Each call to func_77663_a stores the
 * brighter of block and sky light at the holder's position in the stack's tag under "light_angle".
 * The tooltip adds one aqua effect line.
 */
package com.calvafen.realtime.common.items.tools.pickaxe;

import com.calvafen.realtime.common.inits.Blocks;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.Rarity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.LightType;
import net.minecraft.world.World;

public class LightPickaxe extends PickaxeItem {
    public LightPickaxe(IItemTier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    @Override
    public Rarity func_77613_e(ItemStack stack) {
        return Rarity.UNCOMMON;
    }

    /**
     * Only the server changes the world, and the client returns the superclass result. The light
     * block replaces whatever block stands at the player's position, and it is placed again on
     * every use.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        BlockPos pos = player.func_233580_cy_();
        if (!world.field_72995_K) {
            world.func_175656_a(pos, Blocks.LIGHT_BLOCK.get().func_176223_P());
            // Costs 1 durability; the lambda receives the player and calls func_213334_d with the
            // same hand that was used.
            stack.func_222118_a(1, player, user -> user.func_213334_d(hand));
            return ActionResult.func_226248_a_(stack);
        } else {
            return super.func_77659_a(world, player, hand);
        }
    }

    /**
     * The stored value is the larger of block light and sky light; for example, block light 3 and
     * sky light 12 store 12. There is no side check, and the tag is rewritten on every call even
     * when the value is unchanged.
     */
    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) {
        BlockPos pos = entity.func_233580_cy_();
        int blocklightlevel = world.func_226658_a_(LightType.BLOCK, pos);
        int skylightlevel = world.func_226659_b_(pos, 0);
        int lightlevel = Math.max(blocklightlevel, skylightlevel);
        CompoundNBT nbt = stack.func_196082_o();
        nbt.func_74768_a("light_angle", lightlevel);
        stack.func_77982_d(nbt);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
        ITextComponent effectText = new TranslationTextComponent("realtime.effect_text").func_240699_a_(TextFormatting.AQUA)
                .func_230529_a_(new TranslationTextComponent("realtime.light_pickaxe_effect_text"));
        tooltip.add(effectText);
    }
}
