// Stand-in for Minecraft 1.16.5's EquipmentSlotType (not the real class): only what this mod calls.
package net.minecraft.inventory;

public enum EquipmentSlotType {
    MAINHAND,
    OFFHAND,
    FEET,
    LEGS,
    CHEST,
    HEAD
}
