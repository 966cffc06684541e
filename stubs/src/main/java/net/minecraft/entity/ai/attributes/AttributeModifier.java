// Stand-in for Minecraft 1.16.5's AttributeModifier (not the real class): only what this mod calls.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    private final UUID id;
    private final double amount;
    private final Operation operation;

    public AttributeModifier(String name, double amount, Operation operation) {
        this(UUID.randomUUID(), name, amount, operation);
    }

    /**
     * The name is dropped in this stub, while the game keeps it and returns it through a getter.
     */
    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this.id = id;
        this.amount = amount;
        this.operation = operation;
    }

    public UUID func_111167_a() {
        return this.id;
    }

    public Operation func_220375_c() {
        return this.operation;
    }

    public double func_111164_d() {
        return this.amount;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof AttributeModifier && this.id.equals(((AttributeModifier) o).id));
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    public static enum Operation {
        ADDITION,
        MULTIPLY_BASE,
        MULTIPLY_TOTAL
    }
}
