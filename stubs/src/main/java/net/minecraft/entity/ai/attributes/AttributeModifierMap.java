// Stand-in for Minecraft 1.16.5's AttributeModifierMap (not the real class): only what this mod calls.
package net.minecraft.entity.ai.attributes;

import com.google.common.collect.ImmutableMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public class AttributeModifierMap {
    private final Map<Attribute, ModifiableAttributeInstance> defaults;

    public AttributeModifierMap(Map<Attribute, ModifiableAttributeInstance> defaults) {
        this.defaults = ImmutableMap.copyOf(defaults);
    }

    public static MutableAttribute func_233803_a_() {
        return new MutableAttribute();
    }

    // createImmutableAttributeInstance: a fresh instance with this map's base value for the entity, or null if absent
    public ModifiableAttributeInstance func_233806_a_(Consumer<ModifiableAttributeInstance> onChanged, Attribute attribute) {
        ModifiableAttributeInstance instance = this.defaults.get(attribute);
        if (instance == null) {
            return null;
        }
        ModifiableAttributeInstance copy = new ModifiableAttributeInstance(attribute, onChanged);
        copy.func_233763_a_(instance);
        return copy;
    }

    public static class MutableAttribute {
        private final Map<Attribute, ModifiableAttributeInstance> builder = new LinkedHashMap<>();
        private boolean edited;

        private ModifiableAttributeInstance create(Attribute attribute) {
            ModifiableAttributeInstance instance = new ModifiableAttributeInstance(attribute, changed -> {
                if (this.edited) {
                    throw new UnsupportedOperationException("the defaults of " + attribute + " are fixed once built");
                }
            });
            this.builder.put(attribute, instance);
            return instance;
        }

        public MutableAttribute func_233814_a_(Attribute attribute) {
            this.create(attribute);
            return this;
        }

        public MutableAttribute func_233815_a_(Attribute attribute, double value) {
            ModifiableAttributeInstance instance = this.create(attribute);
            instance.func_111128_a(value);
            return this;
        }

        public AttributeModifierMap func_233813_a_() {
            this.edited = true;
            return new AttributeModifierMap(this.builder);
        }
    }
}
