// Stand-in for Forge 1.16.5's PlayerInteractEvent (not the real class): only what this mod calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Event;

// Forge's PlayerEvent/LivingEvent/EntityEvent chain is collapsed into this class.
public class PlayerInteractEvent extends Event {
    private final PlayerEntity player;
    private final Hand hand;

    protected PlayerInteractEvent(PlayerEntity player, Hand hand) {
        this.player = player;
        this.hand = hand;
    }

    public PlayerEntity getPlayer() {
        return player;
    }

    public ItemStack getItemStack() {
        return player.func_184586_b(hand);
    }

    public World getWorld() {
        return player.field_70170_p;
    }

    /**
     * The base class is cancelable here; in Forge it is not, and only some subclasses,
     * EntityInteract among them, are.
     */
    @Override
    public boolean isCancelable() {
        return true;
    }

    public static class EntityInteract extends PlayerInteractEvent {
        private final Entity target;

        public EntityInteract(PlayerEntity player, Hand hand, Entity target) {
            super(player, hand);
            this.target = target;
        }

        public Entity getTarget() {
            return target;
        }
    }
}
