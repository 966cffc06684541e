/*
 * Checks what loading the mod through ModHost leaves in the Forge registries. It counts the
 * blocks, items, tile entities, entity types and structures under the realtime namespace, and
 * checks the single container and its holder, the fluids and the enchantment. It also checks that
 * common setup gave every listed mob type an attribute map.
 */
package com.calvafen.realtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calvafen.realtime.common.entities.type.EntitiesType;
import com.calvafen.realtime.common.inits.Blocks;
import com.calvafen.realtime.common.inits.Enchantments;
import com.calvafen.realtime.common.inits.Liquid;
import com.calvafen.realtime.common.inits.Menus;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.item.BlockItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import standin.ModLoader;

class ModLoadTest extends ModHost {
    @Test
    void loadingRegistersEverythingUnderRealtime() {
        List<ResourceLocation> blocks = ModLoader.modEntries(ForgeRegistries.BLOCKS);
        assertEquals(34, blocks.size());
        for (ResourceLocation name : blocks) {
            Block block = ForgeRegistries.BLOCKS.getValue(name);
            // Each block has an item of the same name that is a BlockItem placing that very block;
            // any other item there fails the cast.
            assertEquals(block, ((BlockItem) ForgeRegistries.ITEMS.getValue(name)).func_179223_d(), name.toString());
        }
        // 42 items of their own plus one block item for each of the 34 blocks.
        assertEquals(42 + 34, ModLoader.modEntries(ForgeRegistries.ITEMS).size());
        assertEquals(12, ModLoader.modEntries(ForgeRegistries.TILE_ENTITIES).size());
        assertEquals(13, ModLoader.modEntries(ForgeRegistries.ENTITIES).size());
        assertEquals(3, ModLoader.modEntries(ForgeRegistries.STRUCTURE_FEATURES).size());
        // The only container under realtime is the experience block menu, and its holder resolves
        // to the registered instance.
        assertEquals(List.of(new ResourceLocation("realtime", "experience_block_menu")), ModLoader.modEntries(ForgeRegistries.CONTAINERS));
        assertEquals(Menus.EXPERIENCE_BLOCK_MENU.get(), ForgeRegistries.CONTAINERS.getValue(Menus.EXPERIENCE_BLOCK_MENU.getId()));
        assertTrue(Blocks.EXPERIENCE_BLOCK.isPresent());
        // The still fluid, then the flowing one, in that order.
        assertEquals(List.of(Liquid.LAVA_WATER.getId(), Liquid.FLOWING_LAVA_WATER.getId()), ModLoader.modEntries(ForgeRegistries.FLUIDS));
        assertEquals(List.of(Enchantments.TEST_ENCHANTMENT.getId()), ModLoader.modEntries(ForgeRegistries.ENCHANTMENTS));
    }

    @Test
    void commonSetupGivesEachMobItsAttributes() {
        List<EntityType<? extends LivingEntity>> mobs = List.of(EntitiesType.LITTLE_SKELETON.get(), EntitiesType.LITTLE_ZOMBIE.get(),
                EntitiesType.SKELETON_PLUS.get(), EntitiesType.ZOMBIE_PLUS.get(), EntitiesType.MONSTER_CAT.get(),
                EntitiesType.MONSTER_CHICKEN.get(), EntitiesType.KUN_CHICKEN.get(), EntitiesType.CREEPER_BASIC.get(),
                EntitiesType.LITTLE_FAST_CREEPER.get(), EntitiesType.ONE_HURT_CREEPER.get(), EntitiesType.FISH_ENTITY.get());
        // The lookup yields null for a type given no attributes; the message names the type that
        // failed.
        for (EntityType<? extends LivingEntity> type : mobs) {
            assertNotNull(GlobalEntityTypeAttributes.func_233835_a_(type), type.getRegistryName().toString());
        }
    }
}
