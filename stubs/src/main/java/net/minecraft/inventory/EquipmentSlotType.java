// Stand-in for Minecraft 1.16.5's EquipmentSlotType (not the real class): only what this mod calls.
package net.minecraft.inventory;

public enum EquipmentSlotType {
    MAINHAND(EquipmentSlotType.Group.HAND, 0, 0, "mainhand"),
    OFFHAND(EquipmentSlotType.Group.HAND, 1, 5, "offhand"),
    FEET(EquipmentSlotType.Group.ARMOR, 0, 1, "feet"),
    LEGS(EquipmentSlotType.Group.ARMOR, 1, 2, "legs"),
    CHEST(EquipmentSlotType.Group.ARMOR, 2, 3, "chest"),
    HEAD(EquipmentSlotType.Group.ARMOR, 3, 4, "head");

    private final EquipmentSlotType.Group slotType;
    private final int index;
    private final int slotIndex;
    private final String name;

    EquipmentSlotType(EquipmentSlotType.Group slotType, int index, int slotIndex, String name) {
        this.slotType = slotType;
        this.index = index;
        this.slotIndex = slotIndex;
        this.name = name;
    }

    public EquipmentSlotType.Group func_188453_a() {
        return this.slotType;
    }

    public int func_188454_b() {
        return this.index;
    }

    public int func_188452_c() {
        return this.slotIndex;
    }

    public String func_188450_d() {
        return this.name;
    }

    public enum Group {
        HAND,
        ARMOR
    }
}
