// Stand-in for Forge 1.16.5's Capability (not the real class): only what this mod calls.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
    private final String name;

    public Capability(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Capability[" + this.name + "]";
    }
}
