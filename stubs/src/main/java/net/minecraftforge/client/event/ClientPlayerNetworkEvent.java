// Stand-in for Forge 1.16.5's ClientPlayerNetworkEvent (not the real class): only what this mod calls.
package net.minecraftforge.client.event;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraftforge.eventbus.api.Event;

// Forge's constructors also take the PlayerController and NetworkManager, which this mod never reads.
public class ClientPlayerNetworkEvent extends Event {
    private final ClientPlayerEntity player;

    public ClientPlayerNetworkEvent(ClientPlayerEntity player) {
        this.player = player;
    }

    public ClientPlayerEntity getPlayer() {
        return player;
    }

    public static class LoggedInEvent extends ClientPlayerNetworkEvent {
        public LoggedInEvent(ClientPlayerEntity player) {
            super(player);
        }
    }
}
