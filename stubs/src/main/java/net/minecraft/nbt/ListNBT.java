// Stand-in for Minecraft 1.16.5's ListNBT (not the real class): only what this mod calls.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

// In Minecraft the list extends CollectionNBT<INBT>; that middle type is folded in here.
public class ListNBT extends AbstractList<INBT> implements INBT {
    private final List<INBT> list = new ArrayList<>();

    public ListNBT() {
    }

    @Override
    public INBT get(int index) {
        return list.get(index);
    }

    @Override
    public INBT set(int index, INBT value) {
        return list.set(index, value);
    }

    @Override
    public void add(int index, INBT value) {
        list.add(index, value);
    }

    @Override
    public INBT remove(int index) {
        return list.remove(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    public CompoundNBT func_150305_b(int index) {
        if (index >= 0 && index < list.size() && list.get(index) instanceof CompoundNBT c) return c;
        return new CompoundNBT();
    }

    // element tag type
    public int func_230528_d__() {
        return list.isEmpty() ? 0 : list.get(0).func_74732_a();
    }

    @Override
    public byte func_74732_a() {
        return 9;
    }

    @Override
    public ListNBT func_74737_b() {
        ListNBT copy = new ListNBT();
        for (INBT tag : list) copy.add(tag.func_74737_b());
        return copy;
    }
}
