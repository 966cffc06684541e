/*
 * Checks the mod's client registrations: entity renderers for every mod entity type but the laser,
 * the experience block's tile entity renderer, item model properties read from stack tags, what
 * the experience block screen draws, and the creative tabs' icons and contents. Drawing is checked
 * through the shared AbstractGui.DRAWN list, which the screen test clears before and after use so
 * its entries never leak into other tests.
 */
package com.calvafen.realtime.lib;

import static org.junit.jupiter.api.Assertions.*;

import com.calvafen.realtime.ModHost;
import com.calvafen.realtime.client.screen.experienceblock.*;
import com.calvafen.realtime.common.blocks.machine.experienceblock.ExperienceBlockTileEntityRenderer;
import com.calvafen.realtime.common.entities.type.EntitiesType;
import com.calvafen.realtime.common.inits.*;
import com.calvafen.realtime.common.inits.Blocks;
import com.calvafen.realtime.common.inits.Items;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.*;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.AbstractGui.Drawn;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import standin.ModLoader;

class ClientSetupTest extends ModHost {
    @Test
    void clientSetupRegistersRenderersForTheMobsPearlAndExperienceBlock() {
        // Every registered mod entity type minus the laser must be exactly the renderer map's key
        // set of twelve, so a missing or extra renderer fails.
        Set<EntityType<?>> types = new HashSet<>(ModLoader.modEntries(ForgeRegistries.ENTITIES).stream()
                .map(ForgeRegistries.ENTITIES::getValue).toList());
        types.remove(EntitiesType.LASER_ENTITY.get());
        assertEquals(12, types.size());
        assertEquals(types, RenderingRegistry.ENTITY_RENDERERS.keySet());
        assertEquals(ExperienceBlockTileEntityRenderer.class,
                TileEntityRendererDispatcher.field_147556_a.getRendererFor(TileEntities.EXPERIENCE_BLOCK_ENTITY.get()).getClass());
    }

    /**
     * Lets tag fill the stack's func_196082_o compound, then calls the property registered for
     * item under name with null for the other two arguments.
     */
    static float prop(Item item, String name, Consumer<CompoundNBT> tag) {
        ItemStack stack = new ItemStack(item);
        tag.accept(stack.func_196082_o());
        return ItemModelsProperties.PROPERTIES.get(item).get(new ResourceLocation(name)).call(stack, null, null);
    }

    @Test
    void itemModelPropertiesReadTheStack() {
        for (var sword : List.of(Items.ENDER_PEARL_WOODEN_SWORD, Items.ENDER_PEARL_STONE_SWORD, Items.ENDER_PEARL_IRON_SWORD,
                Items.ENDER_PEARL_GOLD_SWORD, Items.ENDER_PEARL_DIAMOND_SWORD, Items.ENDER_PEARL_NETHERITE_SWORD, Items.WU_YIN)) {
            // Each sword reads 0 for angle with an empty tag and the stored 0.75 when one is set.
            assertEquals(List.of(0F, 0.75F), List.of(prop(sword.get(), "angle", t -> { }),
                    prop(sword.get(), "angle", t -> t.func_74776_a("angle", 0.75F))), "" + sword.getId());
        }
        for (var pickaxe : List.of(Items.LIGHT_WOODEN_PICKAXE, Items.LIGHT_STONE_PICKAXE, Items.LIGHT_IRON_PICKAXE,
                Items.LIGHT_GOLD_PICKAXE, Items.LIGHT_DIAMOND_PICKAXE, Items.LIGHT_NETHERITE_PICKAXE)) {
            // Pickaxes read 15 when light_angle is absent, only an unrelated int being set, and
            // the stored 0 when present, so an absent value is not treated as 0.
            assertEquals(List.of(15F, 0F), List.of(prop(pickaxe.get(), "light_angle", t -> t.func_74768_a("other", 3)),
                    prop(pickaxe.get(), "light_angle", t -> t.func_74768_a("light_angle", 0))), "" + pickaxe.getId());
        }
        for (var tool : List.of(Items.MOVE_PICKAXE, Items.MOVE_AXE)) {
            // Move tools read 1 only when flag is true; missing and false both read 0.
            assertEquals(List.of(0F, 1F, 0F), List.of(prop(tool.get(), "flag", t -> { }),
                    prop(tool.get(), "flag", t -> t.func_74757_a("flag", true)),
                    prop(tool.get(), "flag", t -> t.func_74757_a("flag", false))), "" + tool.getId());
        }
    }

    @Test
    void experienceScreenDrawsBackgroundAndBarInTheCatalystsColour() {
        ServerWorld world = new ServerWorld();
        ServerPlayerEntity player = new ServerPlayerEntity(world);
        ScreenManager.IScreenFactory factory = ScreenManager.FACTORIES.get(Menus.EXPERIENCE_BLOCK_MENU.get());
        // Each catalyst maps to the texture x expected for its bar, 185 or 190, and that number
        // also serves as the block's x so both runs use separate blocks.
        Map<Item, Integer> catalysts = Map.of(net.minecraft.item.Items.field_151062_by, 185, Items.ENDER_INGOT.get(), 190);
        for (Map.Entry<Item, Integer> catalyst : catalysts.entrySet()) {
            BlockPos pos = new BlockPos(catalyst.getValue(), 64, 0);
            world.func_175656_a(pos, Blocks.EXPERIENCE_BLOCK.get().func_176223_P());
            player.func_184611_a(Hand.MAIN_HAND, new ItemStack(catalyst.getKey()));
            // func_225533_a_ is called with the catalyst in the main hand; the bar drawn later
            // depends on which item that was.
            Blocks.EXPERIENCE_BLOCK.get().func_225533_a_(world.func_180495_p(pos), world, pos, player, Hand.MAIN_HAND, null);
            // Slots 0 and 1 hold 30 and 90; the expected bar blit below ends in 30.
            IntArray data = new IntArray(2);
            data.func_221477_a(0, 30);
            data.func_221477_a(1, 90);
            ExperienceBlockScreen screen = (ExperienceBlockScreen) factory.create(new ExperienceBlockContainer(1, player.field_71071_by,
                    world.func_175625_s(pos), data), player.field_71071_by, new StringTextComponent("t"));
            // Clears calls from earlier draws so the list holds only this render's calls.
            AbstractGui.DRAWN.clear();
            // At 427 by 240 the 184 by 197 panel lands at (121, 21), matching (427 - 184) / 2 and
            // (240 - 197) / 2 in integer division.
            screen.func_231158_b_(Minecraft.func_71410_x(), 427, 240);
            screen.func_230430_a_(new MatrixStack(), 5, 6, 0);
            ResourceLocation tex = new ResourceLocation("realtime", "textures/gui/collection_table.png");
            // Expected order: background, panel, the bar at (140, 92) whose texture x is the
            // catalyst's value, then the tooltip at the mouse position 5, 6.
            assertEquals(List.of(new Drawn("background", null, 0, 0, 0, 0, 427, 240), new Drawn("blit", tex, 121, 21, 0, 0, 184, 197),
                    new Drawn("blit", tex, 140, 92, catalyst.getValue(), 59, 3, 30), new Drawn("tooltip", null, 5, 6, 0, 0, 0, 0)),
                    AbstractGui.DRAWN);
        }
        AbstractGui.DRAWN.clear();
    }

    @Test
    void creativeTabsShowTheirIconsAndHoldTheModsItems() {
        // Each tab's func_151244_d must be a stack of the icon item listed here.
        Map<ItemGroup, Item> icons = Map.of(LibGroups.ItemsGroup, Items.DIAMOND_NUGGET.get(), LibGroups.ToolsGroup, Items.KNIFE.get(),
                LibGroups.FoodsGroup, Items.PLAYER_MEAT.get(), LibGroups.BlocksGroup, Blocks.NETHER_COAL_ORE.get().func_199767_j(),
                LibGroups.EggsGroup, Items.LITTLE_SKELETON_SPAWN_EGG.get());
        icons.forEach((group, icon) -> assertEquals(icon, group.func_151244_d().func_77973_b(), group.func_78013_b()));
        // Groups every mod item under its tab's func_78013_b, or "none" with no tab, so these
        // counts fix how many items each tab holds, with four in none.
        Map<String, Long> perGroup = ModLoader.modEntries(ForgeRegistries.ITEMS).stream().map(ForgeRegistries.ITEMS::getValue)
                .collect(Collectors.groupingBy(i -> i.func_77640_w() == null ? "none" : i.func_77640_w().func_78013_b(), Collectors.counting()));
        assertEquals(Map.of("realtime.items", 11L, "realtime.tools", 19L, "realtime.foods", 1L, "realtime.blocks", 32L,
                "realtime.eggs", 9L, "none", 4L), perGroup);
    }
}
