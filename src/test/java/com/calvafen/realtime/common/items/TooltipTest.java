/*
 * Builds the expected tooltip of each listed item under the "realtime" namespace as strings, asks
 * each registered item for its tooltip in a client-side World with the NORMAL flag, and compares
 * them line for line, then checks the item's rarity. line() flattens a component into its
 * translation key, optional colour and sibling keys, so a wrong colour or order shows up in a
 * readable diff.
 */
package com.calvafen.realtime.common.items;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.calvafen.realtime.ModHost;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class TooltipTest extends ModHost {
    // "key/colour+sibling keys", e.g. "realtime.effect_text/aqua+realtime.knife_effect_text"
    static String line(ITextComponent c) {
        // A missing colour adds nothing, so an uncoloured line is just its key. Every component
        // and sibling must be a TranslationTextComponent, or the cast throws.
        var colour = c.func_150256_b().func_240711_a_();
        return ((TranslationTextComponent) c).func_150268_i() + (colour == null ? "" : "/" + colour.func_240747_b_())
                + c.func_150253_a().stream().map(s -> "+" + ((TranslationTextComponent) s).func_150268_i()).collect(Collectors.joining());
    }

    static String effect(String key) {
        // The aqua effect heading, with the item's own key as its sibling.
        return "realtime.effect_text/aqua+realtime." + key;
    }

    static String range(String key) {
        // The light-purple range heading; its sibling is the size text exactly as given, such as
        // "11x5x11", with no realtime prefix.
        return "realtime.range_text/light_purple+" + key;
    }

    @Test
    void itemsThatOverrideThemShowTheirLinesAndRarity() {
        // LinkedHashMap keeps insertion order, so items are checked in the order listed.
        Map<String, List<String>> lines = new LinkedHashMap<>();
        // The six tiers give 12 names, such as "ender_pearl_iron_sword" and "light_iron_pickaxe".
        for (String tier : List.of("wooden", "stone", "iron", "gold", "diamond", "netherite")) {
            lines.put("ender_pearl_" + tier + "_sword", List.of(effect("ender_pearl_sword_effect_text")));
            lines.put("light_" + tier + "_pickaxe", List.of(effect("light_pickaxe_effect_text")));
        }
        lines.put("knife", List.of(effect("knife_effect_text")));
        lines.put("player_meat", List.of(effect("player_meat_effect_text")));
        lines.put("super_ender_pearl", List.of(effect("super_ender_pearl_effect_text")));
        lines.put("ender_teleport_staff", List.of(effect("ender_teleport_staff_effect_text"), range("11x5x11")));
        lines.put("wu_yin", List.of(effect("wu_yin_effect_text")));
        lines.put("move_pickaxe", List.of(effect("move_pickaxe_effect_text"), range("11x6x11")));
        lines.put("move_axe", List.of(effect("move_axe_effect_text")));
        for (String tier : List.of("iron", "lapis", "gold", "diamond", "emerald", "nether")) {
            String name = "animal_" + tier + "_block";
            // Each animal block's interval line uses its own name, such as
            // "realtime.animal_lapis_block".
            lines.put(name, List.of(effect("animal_effect_text"), range("9x1x9"),
                    "realtime.interval_text/light_purple+realtime." + name));
        }
        lines.put("monster_block", List.of(effect("monster_effect_text"), range("10x1x10"),
                "realtime.interval_text/light_purple+realtime.monster_block"));
        lines.put("experience_block", List.of(effect("experience_block_effect_text"),
                "realtime.experience_effect_text/light_purple", "realtime.ender_effect_text/light_purple"));
        // Only these three are EPIC; every other listed name must be UNCOMMON.
        Set<String> epic = Set.of("wu_yin", "move_pickaxe", "move_axe");

        for (String name : lines.keySet()) {
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("realtime", name));
            ItemStack stack = new ItemStack(item);
            List<ITextComponent> tooltip = new ArrayList<>();
            item.func_77624_a(stack, new World(true), tooltip, ITooltipFlag.TooltipFlags.NORMAL);
            // The name is passed as the message so that a failure names the item.
            assertEquals(lines.get(name), tooltip.stream().map(TooltipTest::line).toList(), name);
            assertEquals(epic.contains(name) ? Rarity.EPIC : Rarity.UNCOMMON, item.func_77613_e(stack), name);
        }
    }
}
