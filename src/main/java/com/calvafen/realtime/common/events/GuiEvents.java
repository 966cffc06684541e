/*
 * Client-side view effects for a Gun or Spyglass while func_184587_cr is true. Zoom replaces the
 * field-of-view value, and Gui draws a MagnifyingGlassScreen texture over the game overlay. Both
 * read the stack from func_184614_ca and test Gun before Spyglass, so they choose between the two
 * items in the same order.
 */
package com.calvafen.realtime.common.events;

import com.calvafen.realtime.client.screen.magnifyingglass.MagnifyingGlassScreen;
import com.calvafen.realtime.common.items.tools.guns.Gun;
import com.calvafen.realtime.common.items.tools.spyglass.Spyglass;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GuiEvents {
    //缩放
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void Zoom(FOVUpdateEvent event) {
        PlayerEntity player = event.getEntity();
        ItemStack stack = player.func_184614_ca();
        // With any other item, or when func_184587_cr is false, the field of view is left as the
        // event already holds it.
        if (player.func_184587_cr()) {
            if (stack.func_77973_b() instanceof Gun) {
                event.setNewfov(0.4F);
            } else if (stack.func_77973_b() instanceof Spyglass) {
                event.setNewfov(0.1F);
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void Gui(RenderGameOverlayEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        ClientPlayerEntity player = mc.field_71439_g;
        if (player == null) {
            return;
        }
        ItemStack stack = player.func_184614_ca();

        // scopeLocation stays null unless one of the two items is in use, and a null value skips
        // all drawing.
        ResourceLocation scopeLocation = null;
        if (player.func_184587_cr()) {
            if (stack.func_77973_b() instanceof Gun) {
                scopeLocation = MagnifyingGlassScreen.GUN_LOCATION;
            } else if (stack.func_77973_b() instanceof Spyglass) {
                scopeLocation = MagnifyingGlassScreen.LOCATION;
            }
        }
        if (scopeLocation != null) {
            int widthScaled = mc.func_228018_at_().func_198107_o();
            int heightScaled = mc.func_228018_at_().func_198087_p();
            // A new screen is built, sized to the scaled window and drawn on every call. The shown
            // code never opens it as a screen; it only draws through the event's matrix stack and
            // partial ticks.
            MagnifyingGlassScreen screen = new MagnifyingGlassScreen(player, scopeLocation);
            screen.func_231158_b_(mc, widthScaled, heightScaled);
            screen.func_230450_a_(event.getMatrixStack(), event.getPartialTicks(), widthScaled, heightScaled);
        }
    }
}
