// Stand-in for Minecraft 1.16.5's IDataSerializer (not the real class): only what this mod calls.
package net.minecraft.network.datasync;

public interface IDataSerializer<T> {
    // copyValue: values handed out by the data manager are copied where they are mutable
    default T func_192717_a(T value) {
        return value;
    }
}
