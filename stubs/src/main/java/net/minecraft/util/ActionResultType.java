// Stand-in for Minecraft 1.16.5's ActionResultType (not the real class): only what this mod calls.
package net.minecraft.util;

public enum ActionResultType {
    SUCCESS,
    CONSUME,
    PASS,
    FAIL;

    // isSuccessOrConsume
    public boolean func_226246_a_() {
        return this == SUCCESS || this == CONSUME;
    }

    // success on the client, consume on the server
    public static ActionResultType func_233537_a_(boolean isClient) {
        return isClient ? SUCCESS : CONSUME;
    }
}
