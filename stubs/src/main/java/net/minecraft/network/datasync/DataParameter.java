// Stand-in for Minecraft 1.16.5's DataParameter (not the real class): only what this mod calls.
package net.minecraft.network.datasync;

public class DataParameter<T> {
    private final int id;

    public DataParameter(int id, IDataSerializer<T> serializer) {
        this.id = id;
    }

    public int func_187155_a() {
        return this.id;
    }

    @Override
    public String toString() {
        return "DataParameter<" + this.id + ">";
    }
}
