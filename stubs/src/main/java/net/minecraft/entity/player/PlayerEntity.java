// Stand-in for Minecraft 1.16.5's PlayerEntity (not the real class): only what this mod calls.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stat;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    static {
        GlobalEntityTypeAttributes.put(EntityType.field_200729_aH, func_234570_el_().func_233813_a_());
    }

    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    public Container field_71070_bA;
    private final CooldownTracker cooldownTracker = new CooldownTracker();
    // what the stand-in recorded: chat messages sent to this player and stats added
    public final List<ITextComponent> messages = new ArrayList<>();
    public final Map<Stat<?>, Integer> stats = new LinkedHashMap<>();

    public PlayerEntity(World world) {
        super(EntityType.field_200729_aH, world);
    }

    public static AttributeModifierMap.MutableAttribute func_234570_el_() {
        return LivingEntity.func_233639_cI_()
                .func_233815_a_(Attributes.field_233823_f_, 1.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.1D)
                .func_233814_a_(Attributes.field_233825_h_)
                .func_233814_a_(Attributes.field_233828_k_);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        this.cooldownTracker.func_185144_a();
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        this.field_71071_by.func_70429_k();
    }

    // ---- items ----
    @Override
    public ItemStack func_184582_a(EquipmentSlotType slot) {
        return slot == EquipmentSlotType.MAINHAND ? this.field_71071_by.func_70448_g() : this.field_71071_by.func_70301_a(this.inventorySlot(slot));
    }

    @Override
    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        this.field_71071_by.func_70299_a(this.inventorySlot(slot), stack);
    }

    // the inventory slot that holds an equipment slot: the selected one, armour 36-39 (feet to head), off hand 40
    private int inventorySlot(EquipmentSlotType slot) {
        switch (slot) {
            case MAINHAND:
                return this.field_71071_by.field_70461_c;
            case OFFHAND:
                return 40;
            case FEET:
                return 36;
            case LEGS:
                return 37;
            case CHEST:
                return 38;
            default:
                return 39;
        }
    }

    public CooldownTracker func_184811_cZ() {
        return this.cooldownTracker;
    }

    // ---- attack strength ----
    public float func_184818_cX() {
        return (float) (1.0D / this.func_233637_b_(Attributes.field_233825_h_) * 20.0D);
    }

    public float func_184825_o(float adjustTicks) {
        float f = ((float) this.field_184617_aD + adjustTicks) / this.func_184818_cX();
        return Math.max(0.0F, Math.min(1.0F, f));
    }

    public void func_184821_cY() {
        this.field_184617_aD = 0;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Blocks every source while damage is disabled; the game still lets through sources that
        // can harm creative players, and scales mob damage by difficulty.
        if (this.field_71075_bZ.field_75102_a) {
            return false;
        }
        return super.func_70097_a(source, amount);
    }

    public void func_71029_a(Stat<?> stat) {
        this.func_71064_a(stat, 1);
    }

    public void func_71064_a(Stat<?> stat, int amount) {
        // Kept on every player here; in the game only the server player records stats, in its
        // stats file.
        this.stats.merge(stat, amount, Integer::sum);
    }

    @Override
    public void func_145747_a(ITextComponent component, UUID senderUUID) {
        // Only collected here, not sent to a client as the game's server player does.
        this.messages.add(component);
    }
}
