// Stand-in for Minecraft 1.16.5's ModifiableAttributeInstance (not the real class): only what this mod calls.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

public class ModifiableAttributeInstance {
    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private final Consumer<ModifiableAttributeInstance> onChanged;
    private double baseValue;

    public ModifiableAttributeInstance(Attribute attribute, Consumer<ModifiableAttributeInstance> onChanged) {
        this.attribute = attribute;
        this.onChanged = onChanged;
        this.baseValue = attribute.func_111108_a();
    }

    public Attribute func_111123_a() {
        return this.attribute;
    }

    public void func_111128_a(double baseValue) {
        if (baseValue != this.baseValue) {
            this.baseValue = baseValue;
            this.changed();
        }
    }

    public AttributeModifier func_111127_a(UUID id) {
        return this.modifiers.get(id);
    }

    // applyPersistentModifier (the stand-in saves no attributes, so it is kept like any other modifier)
    public void func_233769_c_(AttributeModifier modifier) {
        if (this.modifiers.putIfAbsent(modifier.func_111167_a(), modifier) != null) {
            throw new IllegalArgumentException("a modifier with id " + modifier.func_111167_a() + " is already on " + this.attribute);
        }
        this.changed();
    }

    public void func_111124_b(AttributeModifier modifier) {
        this.modifiers.remove(modifier.func_111167_a());
        this.changed();
    }

    // base, plus ADDITION amounts; times (1 + sum of MULTIPLY_BASE); times each (1 + MULTIPLY_TOTAL); clamped to the attribute's range
    public double func_111126_e() {
        // Recomputes on every call, where the game caches the value until a change marks it dirty.
        double value = this.baseValue;
        for (AttributeModifier m : this.modifiers.values()) {
            if (m.func_220375_c() == AttributeModifier.Operation.ADDITION) {
                value += m.func_111164_d();
            }
        }
        double result = value;
        for (AttributeModifier m : this.modifiers.values()) {
            if (m.func_220375_c() == AttributeModifier.Operation.MULTIPLY_BASE) {
                result += value * m.func_111164_d();
            }
        }
        for (AttributeModifier m : this.modifiers.values()) {
            if (m.func_220375_c() == AttributeModifier.Operation.MULTIPLY_TOTAL) {
                result *= 1.0D + m.func_111164_d();
            }
        }
        return this.attribute.func_111109_a(result);
    }

    // replaceFrom: copies base value and modifiers of another instance
    public void func_233763_a_(ModifiableAttributeInstance other) {
        this.baseValue = other.baseValue;
        this.modifiers.clear();
        this.modifiers.putAll(other.modifiers);
        this.changed();
    }

    private void changed() {
        if (this.onChanged != null) {
            this.onChanged.accept(this);
        }
    }
}
