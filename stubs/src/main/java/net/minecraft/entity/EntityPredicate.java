// Stand-in for Minecraft 1.16.5's EntityPredicate (not the real class): only what this mod calls.
package net.minecraft.entity;

public class EntityPredicate {
    public static final EntityPredicate field_221016_a = new EntityPredicate();
}
