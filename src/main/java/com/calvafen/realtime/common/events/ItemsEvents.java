/*
 * On the server, records which living entity a player right-clicked while holding a
 * SuperEnderPearlItem, by passing that player and target to the item's setEntity.
 */
package com.calvafen.realtime.common.events;

import com.calvafen.realtime.common.items.misc.SuperEnderPearlItem;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "realtime")
public class ItemsEvents {
    @SubscribeEvent
    public static void ItemRightClickEntity(PlayerInteractEvent.EntityInteract event) {
        World world = event.getWorld();
        // Client copies of the event are ignored, so the target is stored only by the server's
        // handling.
        if (world instanceof ServerWorld) {
            Entity entity = event.getTarget();
            ItemStack stack = event.getItemStack();
            // Non-living targets and other items are ignored, and the event is not cancelled here,
            // so the normal interaction still takes place.
            if (entity instanceof LivingEntity && stack.func_77973_b() instanceof SuperEnderPearlItem) {
                // The Item object is shared by every stack of this item, so the target is stored
                // for the player who clicked it.
                SuperEnderPearlItem superEnderPearl = (SuperEnderPearlItem) stack.func_77973_b();
                superEnderPearl.setEntity(event.getPlayer(), (LivingEntity) entity);
            }
        }
    }
}
