/*
 * Staff that, on use, gathers the living entities near the player and throws a
 * SuperEnderPearlEntity carrying that list. An empty search ends the use with no sound, cooldown
 * or throw. Otherwise both sides play the throw sound and start a 20-tick cooldown. Only the
 * server spawns the pearl and wears the staff by one.
 */
package com.calvafen.realtime.common.items.tools.staff;

import com.calvafen.realtime.common.entities.itementity.SuperEnderPearlEntity;
import com.calvafen.realtime.common.inits.Items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class EnderTeleportStaff extends StaffItem{
    public EnderTeleportStaff(int attackDamage, float attackSpeed, Item.Properties properties) {
        super(attackDamage, attackSpeed, properties);
    }
    @Override
    public Rarity func_77613_e(ItemStack itemStack) {
        return Rarity.UNCOMMON;
    }
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        ItemStack pearl = new ItemStack(Items.SUPER_ENDER_PEARL.get());
        // BlockPos floors each coordinate, so the corners land on block boundaries: a player at x
        // 3.7 gives x corners floor(-1.3) = -2 and floor(8.7) = 8.
        AxisAlignedBB aabb = new AxisAlignedBB(new BlockPos(player.func_226277_ct_() - 5, player.func_226278_cu_() - 2, player.func_226281_cx_() - 5),
                new BlockPos(player.func_226277_ct_() + 5, player.func_226278_cu_() + 2, player.func_226281_cx_() + 5));
        // This list goes to the pearl as gathered.
        List<LivingEntity> list = world.func_217374_a(LivingEntity.class, EntityPredicate.field_221016_a, player, aabb);
        // The consume result is returned here without a cooldown, so the player may try again at
        // once.
        if (list.isEmpty()) return ActionResult.func_226249_b_(stack);
        world.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_187595_bc, SoundCategory.NEUTRAL, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        // Set on both sides, so the client also shows the item as cooling down for 20 ticks.
        player.func_184811_cZ().func_185145_a(this, 20);
        if (!world.field_72995_K){
            SuperEnderPearlEntity pearlEntity = new SuperEnderPearlEntity(world, player,list);
            // The flying pearl carries the super-pearl item stack rather than the staff.
            pearlEntity.func_213884_b(pearl);
            pearlEntity.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0F, 1.5F, 1.0F);
            world.func_217376_c(pearlEntity);
            stack.func_222118_a(1, player, (user) -> {
                user.func_213334_d(hand);
            });
        }
        // After a throw, the base item's use result is returned.
        return super.func_77659_a(world, player, hand);
    }
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> list, ITooltipFlag flag) {
        ITextComponent effectText = new TranslationTextComponent("realtime.effect_text").func_240699_a_(TextFormatting.AQUA)
                .func_230529_a_(new TranslationTextComponent("realtime.ender_teleport_staff_effect_text"));
        // The size is passed as a translation key; with no entry for it, the text shows as
        // written.
        ITextComponent rangeText = new TranslationTextComponent("realtime.range_text").func_240699_a_(TextFormatting.LIGHT_PURPLE).func_230529_a_(new TranslationTextComponent("11x5x11"));
        list.add(effectText);
        list.add(rangeText);
    }
}
