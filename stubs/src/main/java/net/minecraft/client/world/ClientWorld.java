// Stand-in for Minecraft 1.16.5's ClientWorld (not the real class): only what this mod calls.
package net.minecraft.client.world;

import net.minecraft.world.World;

public class ClientWorld extends World {
    public ClientWorld() {
        super(true);
    }
}
