// Stand-in for Minecraft 1.16.5's ItemStack (not the real class): only what this mod calls.
package net.minecraft.item;

import java.util.Objects;
import java.util.Random;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);

    @Nullable
    private final Item item;
    private int count;
    /**
     * Kept apart from the tag, so func_77978_p never holds a "Damage" entry; Minecraft keeps the
     * damage inside the tag.
     */
    private int damage;
    @Nullable
    private CompoundNBT tag;

    public ItemStack(@Nullable IItemProvider provider) {
        this(provider, 1);
    }

    public ItemStack(@Nullable IItemProvider provider, int count) {
        this.item = provider == null ? null : provider.func_199767_j();
        this.count = count;
    }

    /** Reads what func_77955_b wrote: "id", "Count" and, when present, "tag" (damage kept as "Damage" there). */
    public static ItemStack func_199557_a(CompoundNBT nbt) {
        Item item = Items.byName(new ResourceLocation(nbt.func_74779_i("id")));
        if (item == null || item == Items.field_190931_a) {
            return field_190927_a;
        }
        ItemStack stack = new ItemStack(item, nbt.func_74771_c("Count"));
        if (nbt.func_74764_b("tag")) {
            CompoundNBT tag = nbt.func_74775_l("tag").func_74737_b();
            if (tag.func_74764_b("Damage")) {
                stack.damage = tag.func_74762_e("Damage");
                tag.func_82580_o("Damage");
            }
            stack.tag = tag.isEmpty() ? null : tag;
        }
        return stack;
    }

    public CompoundNBT func_77955_b(CompoundNBT nbt) {
        ResourceLocation name = this.func_77973_b().getRegistryName();
        nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
        nbt.func_74774_a("Count", (byte) this.count);
        if (this.tag != null || this.damage != 0) {
            CompoundNBT out = this.tag == null ? new CompoundNBT() : this.tag.func_74737_b();
            if (this.damage != 0) {
                out.func_74768_a("Damage", this.damage);
            }
            nbt.func_218657_a("tag", out);
        }
        return nbt;
    }

    public boolean func_190926_b() {
        if (this == field_190927_a) {
            return true;
        }
        return this.item == null || this.item == Items.field_190931_a || this.count <= 0;
    }

    public Item func_77973_b() {
        return this.func_190926_b() ? Items.field_190931_a : this.item;
    }

    public int func_190916_E() {
        return this.func_190926_b() ? 0 : this.count;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    public void func_190917_f(int amount) {
        this.func_190920_e(this.count + amount);
    }

    public void func_190918_g(int amount) {
        this.func_190917_f(-amount);
    }

    /** Takes up to amount items off this stack into a new stack. */
    public ItemStack func_77979_a(int amount) {
        int taken = Math.min(amount, this.func_190916_E());
        ItemStack part = this.func_77946_l();
        part.func_190920_e(taken);
        this.func_190918_g(taken);
        return part;
    }

    public ItemStack func_77946_l() {
        if (this.func_190926_b()) {
            return field_190927_a;
        }
        ItemStack copy = new ItemStack(this.item, this.count);
        copy.damage = this.damage;
        copy.tag = this.tag == null ? null : this.tag.func_74737_b();
        return copy;
    }

    public boolean func_77942_o() {
        return !this.func_190926_b() && this.tag != null && !this.tag.isEmpty();
    }

    @Nullable
    public CompoundNBT func_77978_p() {
        return this.tag;
    }

    public CompoundNBT func_196082_o() {
        if (this.tag == null) {
            this.func_77982_d(new CompoundNBT());
        }
        return this.tag;
    }

    public void func_77982_d(@Nullable CompoundNBT nbt) {
        this.tag = nbt;
    }

    public int func_77976_d() {
        return this.func_77973_b().func_77639_j();
    }

    public boolean func_77985_e() {
        return this.func_77976_d() > 1 && (!this.func_77984_f() || !this.func_77951_h());
    }

    public boolean func_77984_f() {
        if (this.func_190926_b() || this.func_77973_b().func_77612_l() <= 0) {
            return false;
        }
        return this.tag == null || !this.tag.func_74767_n("Unbreakable");
    }

    public boolean func_77951_h() {
        return this.func_77984_f() && this.damage > 0;
    }

    public int func_77952_i() {
        return this.damage;
    }

    public void func_196085_b(int damage) {
        this.damage = Math.max(0, damage);
    }

    public int func_77958_k() {
        return this.func_77973_b().func_77612_l();
    }

    /** Adds the damage; true when the stack has worn out. */
    public boolean func_96631_a(int amount, Random rand, @Nullable ServerPlayerEntity player) {
        // The rand and player arguments are unused; Minecraft uses the random to let Unbreaking
        // cancel points of damage, and reports the change to the player's advancement trigger.
        if (!this.func_77984_f()) {
            return false;
        }
        if (amount <= 0) {
            return false;
        }
        int damage = this.func_77952_i() + amount;
        this.func_196085_b(damage);
        return damage >= this.func_77958_k();
    }

    /** Damages the stack on the server for non-creative users; a worn-out stack calls onBroken and shrinks by one. */
    public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
        // Unlike Minecraft, this does not let the item change the amount first, and a break is not
        // added to the player's statistics.
        if (entity.field_70170_p.field_72995_K) {
            return;
        }
        if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d) {
            return;
        }
        if (!this.func_77984_f()) {
            return;
        }
        ServerPlayerEntity player = entity instanceof ServerPlayerEntity ? (ServerPlayerEntity) entity : null;
        if (this.func_96631_a(amount, entity.field_70170_p.field_73012_v, player)) {
            onBroken.accept(entity);
            this.func_190918_g(1);
            this.func_196085_b(0);
        }
    }

    public ActionResult<ItemStack> func_77957_a(World world, PlayerEntity player, Hand hand) {
        return this.func_77973_b().func_77659_a(world, player, hand);
    }

    public ActionResultType func_196084_a(ItemUseContext context) {
        return this.func_77973_b().func_195939_a(context);
    }

    public ItemStack func_77950_b(World world, LivingEntity entity) {
        return this.func_77973_b().func_77654_b(this, world, entity);
    }

    public void func_77974_b(World world, LivingEntity entity, int timeLeft) {
        this.func_77973_b().func_77615_a(this, world, entity, timeLeft);
    }

    public void func_77945_a(World world, Entity entity, int slot, boolean selected) {
        if (!this.func_190926_b()) {
            this.func_77973_b().func_77663_a(this, world, entity, slot, selected);
        }
    }

    public int func_77988_m() {
        return this.func_77973_b().func_77626_a(this);
    }

    public boolean func_77969_a(ItemStack other) {
        return !other.func_190926_b() && this.func_77973_b() == other.func_77973_b();
    }

    public static boolean func_179545_c(ItemStack a, ItemStack b) {
        if (a == b) {
            return true;
        }
        return !a.func_190926_b() && !b.func_190926_b() && a.func_77969_a(b);
    }

    /**
     * Damage is never compared here, and an empty tag counts as none; in Minecraft the damage is
     * part of the tag, and a null tag differs from an empty one.
     */
    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) {
            return true;
        }
        if (a.func_190926_b() || b.func_190926_b()) {
            return false;
        }
        CompoundNBT ta = a.tag == null || a.tag.isEmpty() ? null : a.tag;
        CompoundNBT tb = b.tag == null || b.tag.isEmpty() ? null : b.tag;
        return Objects.equals(ta, tb);
    }

    @Override
    public String toString() {
        return this.func_190916_E() + " " + this.func_77973_b();
    }
}
