/*
 * Keeps client-side prompt state for the MovePickaxe and MoveAxe current from the held stack's
 * NBT, greets the player on login, and poses the player model while a Gun or Spyglass is in use.
 * The public statics are written only by PlayerTickEvent, once per tick for the client's own
 * player. For both tools, the "flag" boolean in the stack tag decides whether the positions are
 * refreshed or cleared.
 */
package com.calvafen.realtime.common.events;

import com.calvafen.realtime.common.items.tools.axe.MoveAxe;
import com.calvafen.realtime.common.items.tools.guns.Gun;
import com.calvafen.realtime.common.items.tools.pickaxe.MovePickaxe;
import com.calvafen.realtime.common.items.tools.spyglass.Spyglass;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "realtime")
public class PlayerEvent {
    /**
     * These statics hold the state of the client's own player, whose prompt lines are drawn. Every
     * player ticks through the same handler on both sides, and only that one sets them.
     */
    public static boolean promptLineFlag = false;
    public static boolean moveAxePromptLineFlag = false;
    /**
     * minPos and maxPos are derived by MovePickaxe from the base pos, while moveAxePos is read
     * straight from the stack tag.
     */
    public static BlockPos minPos = null;
    public static BlockPos maxPos = null;
    public static BlockPos pos = null;
    public static BlockPos moveAxePos = null;

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void PlayerLogin(ClientPlayerNetworkEvent.LoggedInEvent event) {
        PlayerEntity player = event.getPlayer();
        // The keys passed to TranslationTextComponent are plain English sentences; with no
        // matching translation entry, the key itself is what gets shown.
        player.func_145747_a(new TranslationTextComponent("Welcome to Realtime mod")
                .func_240699_a_(TextFormatting.GREEN), player.func_110124_au());
        player.func_145747_a(new TranslationTextComponent("The current real-time weather area is Guangzhou")
                .func_240699_a_(TextFormatting.GOLD), player.func_110124_au());
    }

    @SubscribeEvent
    public static void PlayerTickEvent(TickEvent.PlayerTickEvent event) {//近路神镐方块移动线更新
        PlayerEntity player = event.player;
        // Other players, and the server's copy of this one, leave the prompt state alone.
        if (!player.field_70170_p.field_72995_K || player != Minecraft.func_71410_x().field_71439_g) {
            return;
        }
        ItemStack stack = player.func_184614_ca();
        Item item = player.func_184614_ca().func_77973_b();
        if (item instanceof MovePickaxe) {
            MovePickaxe move = (MovePickaxe) stack.func_77973_b();
            CompoundNBT nbt = stack.func_196082_o();
            // A missing "flag" tag and a false one are treated the same way, and both clear all
            // four pickaxe fields.
            if (nbt.func_74764_b("flag") && nbt.func_74767_n("flag")) {
                promptLineFlag = nbt.func_74767_n("flag");
                pos = move.getBasicPos();
                // If getBasicPos() returns null, minPos and maxPos keep their earlier values while
                // promptLineFlag is true.
                if (pos != null) {
                    minPos = move.GetMinBlockPos(pos);
                    maxPos = move.GetMaxBlockPos(pos);
                }
            } else {
                promptLineFlag = false;
                pos = null;
                minPos = null;
                maxPos = null;
            }
        } else if (item instanceof MoveAxe) {//移动斧提示线更新
            MoveAxe move = (MoveAxe) item;
            CompoundNBT nbt = stack.func_196082_o();
            if (nbt.func_74764_b("flag") && nbt.func_74767_n("flag")) {
                moveAxePromptLineFlag = nbt.func_74767_n("flag");
                // This relies on a compound tag being stored under "pos" whenever "flag" is true,
                // because the cast is made without a type check.
                moveAxePos = NBTUtil.func_186861_c((CompoundNBT) nbt.func_74781_a("pos"));
            } else {
                moveAxePromptLineFlag = false;
                moveAxePos = null;
            }
        } else {
            // Only the flags are reset here and the position fields keep their old values, so the
            // flags alone tell whether the positions are current.
            promptLineFlag = false;
            moveAxePromptLineFlag = false;
        }
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void PlayerArmPre(final RenderPlayerEvent.Pre event) {//使用枪或望远镜时手臂摆出拉弓姿势
        final PlayerEntity player = event.getPlayer();
        // Runs before rendering each player, not only the client's own. The cast assumes the
        // renderer's model is a PlayerModel.
        if (player != null && player.func_184587_cr() && (player.func_184614_ca().func_77973_b() instanceof Gun || player.func_184614_ca().func_77973_b() instanceof Spyglass)) {
            ((PlayerModel) event.getRenderer().func_217764_d()).field_187076_m = BipedModel.ArmPose.BOW_AND_ARROW;
        }
    }
}
