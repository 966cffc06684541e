// Stand-in for Minecraft 1.16.5's NetworkManager (not the real class): only what this mod calls.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

// No connection: packets sent through it are only recorded.
public class NetworkManager {

    public NetworkManager() {
    }

}
