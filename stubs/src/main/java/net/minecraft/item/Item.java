// Stand-in for Minecraft 1.16.5's Item (not the real class): only what this mod calls.
package net.minecraft.item;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    /** Block -> its item; BlockItem adds itself here (Block.func_199767_j can read it). */
    public static final Map<Block, Item> field_179220_a = new HashMap<>();
    // the ids of the main-hand attack damage and attack speed modifiers (the stand-in's own, fixed)
    protected static final UUID field_111210_e = new UUID(0L, 1L);
    protected static final UUID field_185050_h = new UUID(0L, 2L);
    protected static final Random field_77697_d = new Random();

    @Nullable
    protected final ItemGroup field_77701_a;
    private final Rarity rarity;
    private final int maxStackSize;
    private final int maxDamage;
    @Nullable
    private final Food food;
    private final Map<ToolType, Integer> toolClasses;

    public Item(Item.Properties properties) {
        this.field_77701_a = properties.group;
        this.rarity = properties.rarity;
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.food = properties.food;
        this.toolClasses = new HashMap<>(properties.toolClasses);
    }

    public static Item func_150898_a(Block block) {
        Item item = field_179220_a.get(block);
        return item == null ? Items.field_190931_a : item;
    }

    @Override
    public Item func_199767_j() {
        return this;
    }

    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (this.func_219971_r()) {
            // Eating starts; the stand-in has no hunger bar, so every food can be eaten.
            player.func_184598_c(hand);
            return ActionResult.func_226249_b_(stack);
        }
        return ActionResult.func_226250_c_(stack);
    }

    public ActionResultType func_195939_a(ItemUseContext context) {
        return ActionResultType.PASS;
    }

    /**
     * Only shrinks the stack for eaters not in creative mode; Minecraft's eating also restores
     * hunger, plays the eating sound and applies the food's effects.
     */
    public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity) {
        if (this.func_219971_r()) {
            boolean creative = entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d;
            if (!creative) {
                stack.func_190918_g(1);
            }
        }
        return stack;
    }

    public void func_77615_a(ItemStack stack, World world, LivingEntity entity, int timeLeft) {
    }

    public void onUsingTick(ItemStack stack, LivingEntity player, int count) {
    }

    public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
    }

    /**
     * Every food takes 32 ticks here, while Minecraft gives fast-eating food 16.
     */
    public int func_77626_a(ItemStack stack) {
        return this.func_219971_r() ? 32 : 0;
    }

    public UseAction func_77661_b(ItemStack stack) {
        return this.func_219971_r() ? UseAction.EAT : UseAction.NONE;
    }

    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
    }

    /**
     * Gives the base rarity only; Minecraft raises it for an enchanted stack.
     */
    public Rarity func_77613_e(ItemStack stack) {
        return this.rarity;
    }

    /**
     * Always false here; Minecraft gives enchanted stacks the glint.
     */
    public boolean func_77636_d(ItemStack stack) {
        return false;
    }

    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
        return ImmutableMultimap.of();
    }

    public boolean func_195938_a(BlockState state, World world, BlockPos pos, PlayerEntity player) {
        return true;
    }

    @Nullable
    public final ItemGroup func_77640_w() {
        return this.field_77701_a;
    }

    public final int func_77639_j() {
        return this.maxStackSize;
    }

    public final int func_77612_l() {
        return this.maxDamage;
    }

    public boolean func_219971_r() {
        return this.food != null;
    }

    public int getHarvestLevel(ItemStack stack, ToolType tool, @Nullable PlayerEntity player, @Nullable BlockState state) {
        Integer level = this.toolClasses.get(tool);
        return level == null ? -1 : level;
    }

    /**
     * Gives the full registry name, or the class name before registration; Minecraft gives only
     * the path of the name.
     */
    @Override
    public String toString() {
        return getRegistryName() == null ? getClass().getSimpleName() : getRegistryName().toString();
    }

    public static class Properties {
        private int maxStackSize = 64;
        private int maxDamage;
        private ItemGroup group;
        private Rarity rarity = Rarity.COMMON;
        private Food food;
        private final Map<ToolType, Integer> toolClasses = new HashMap<>();

        public Item.Properties func_221540_a(Food food) {
            this.food = food;
            return this;
        }

        public Item.Properties func_200917_a(int maxStackSize) {
            if (this.maxDamage > 0) {
                throw new RuntimeException("Unable to have damage AND stack.");
            }
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Item.Properties func_200915_b(int maxDamage) {
            return this.maxDamage == 0 ? this.func_200918_c(maxDamage) : this;
        }

        public Item.Properties func_200918_c(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxStackSize = 1;
            return this;
        }

        public Item.Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }

        public Item.Properties func_208103_a(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        /**
         * Ignored here; in Minecraft it makes the item immune to fire and lava.
         */
        public Item.Properties func_234689_a_() {
            return this;
        }

        public Item.Properties addToolType(ToolType type, int level) {
            this.toolClasses.put(type, level);
            return this;
        }
    }
}
