// Stand-in for Minecraft 1.16.5's NetworkManager (not the real class): only what this mod calls.
package net.minecraft.network;

public class NetworkManager {

    public NetworkManager() {
    }
}
