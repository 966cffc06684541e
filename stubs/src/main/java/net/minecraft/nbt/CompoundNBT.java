// Stand-in for Minecraft 1.16.5's CompoundNBT (not the real class): only what this mod calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
    /**
     * Entries keep insertion order here, where Minecraft's map keeps none.
     */
    private final Map<String, INBT> map = new LinkedHashMap<>();

    public CompoundNBT() {
    }

    // put
    public INBT func_218657_a(String key, INBT value) {
        if (value == null) throw new NullPointerException("Invalid null NBT value with key " + key);
        return map.put(key, value);
    }

    public void func_74774_a(String key, byte value) {
        map.put(key, new NumberNBT((byte) 1, value));
    }

    public void func_74777_a(String key, short value) {
        map.put(key, new NumberNBT((byte) 2, value));
    }

    public void func_74768_a(String key, int value) {
        map.put(key, new NumberNBT((byte) 3, value));
    }

    public void func_74776_a(String key, float value) {
        map.put(key, new NumberNBT((byte) 5, value));
    }

    public void func_74780_a(String key, double value) {
        map.put(key, new NumberNBT((byte) 6, value));
    }

    public void func_74778_a(String key, String value) {
        map.put(key, StringNBT.func_229705_a_(value));
    }

    public void func_74757_a(String key, boolean value) {
        func_74774_a(key, (byte) (value ? 1 : 0));
    }

    // get
    public INBT func_74781_a(String key) {
        return map.get(key);
    }

    public byte func_150299_b(String key) {
        INBT tag = map.get(key);
        return tag == null ? 0 : tag.func_74732_a();
    }

    public boolean func_74764_b(String key) {
        return map.containsKey(key);
    }

    // contains(key, type); type 99 means any number
    public boolean func_150297_b(String key, int type) {
        int id = func_150299_b(key);
        if (id == type) return true;
        return type == 99 && id >= 1 && id <= 6;
    }

    private Number number(String key) {
        INBT tag = map.get(key);
        return tag instanceof NumberNBT n ? n.getValue() : 0;
    }

    public byte func_74771_c(String key) {
        return number(key).byteValue();
    }

    public short func_74765_d(String key) {
        return number(key).shortValue();
    }

    public int func_74762_e(String key) {
        return number(key).intValue();
    }

    public float func_74760_g(String key) {
        return number(key).floatValue();
    }

    public double func_74769_h(String key) {
        return number(key).doubleValue();
    }

    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    public String func_74779_i(String key) {
        INBT tag = map.get(key);
        return tag instanceof StringNBT s ? s.func_150285_a_() : "";
    }

    public CompoundNBT func_74775_l(String key) {
        INBT tag = map.get(key);
        return tag instanceof CompoundNBT c ? c : new CompoundNBT();
    }

    public ListNBT func_150295_c(String key, int type) {
        INBT tag = map.get(key);
        if (tag instanceof ListNBT l && (l.isEmpty() || l.func_230528_d__() == type)) return l;
        return new ListNBT();
    }

    public void func_82580_o(String key) {
        map.remove(key);
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    public int size() {
        return map.size();
    }

    @Override
    public byte func_74732_a() {
        return 10;
    }

    @Override
    public CompoundNBT func_74737_b() {
        CompoundNBT copy = new CompoundNBT();
        map.forEach((k, v) -> copy.map.put(k, v.func_74737_b()));
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundNBT c && c.map.equals(map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        // Keys are written bare; Minecraft quotes any key with characters other than letters,
        // digits and ._+-.
        map.forEach((k, v) -> sb.append(sb.length() > 1 ? "," : "").append(k).append(':').append(v));
        return sb.append('}').toString();
    }
}
