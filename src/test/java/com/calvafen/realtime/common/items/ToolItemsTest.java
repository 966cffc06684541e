/*
 * Tests the mod's tools, each case on a fresh ServerWorld, through static helpers that
 * MiscItemsTest also imports. player() builds an equipped server player, use() and useOn() drive
 * the held stack, impact() lands a thrown pearl, and healthModifier() reads the mod's health
 * modifier. Item state is checked mostly through the stack's NBT tags ("angle", "light_angle",
 * "flag", "blockpos_array") and through block states and tile entities in the world. Time is
 * advanced with ModHost's tick(entity, n).
 */
package com.calvafen.realtime.common.items;

import static org.junit.jupiter.api.Assertions.*;

import com.calvafen.realtime.ModHost;
import com.calvafen.realtime.common.inits.Blocks;
import com.calvafen.realtime.common.inits.Items;
import com.calvafen.realtime.common.items.tools.pickaxe.MovePickaxe;
import java.util.List;
import java.util.UUID;
import net.minecraft.block.BlockState;
import net.minecraft.block.ChestBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.*;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.state.properties.ChestType;
import net.minecraft.tileentity.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.*;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;
import org.junit.jupiter.api.*;

class ToolItemsTest extends ModHost {
    /**
     * Besides serving as ground, GRASS is the block that impact() puts in a pearl's way.
     */
    static final BlockState GRASS = net.minecraft.block.Blocks.field_196658_i.func_176223_P();
    static final BlockState STONE = net.minecraft.block.Blocks.field_150424_aL.func_176223_P();
    static final BlockState AIR = net.minecraft.block.Blocks.field_150350_a.func_176223_P();

    // a server player at (0.5, 64, 0.5) at full attack strength
    static ServerPlayerEntity player(ServerWorld w, ItemStack held) {
        ServerPlayerEntity p = new ServerPlayerEntity(w);
        p.func_70107_b(0.5, 64, 0.5);
        // The ticks run before the stack is handed over, so held sees none of them.
        tick(p, 5);
        p.func_184611_a(Hand.MAIN_HAND, held);
        return p;
    }

    static ItemStack stack(RegistryObject<Item> item) {
        return new ItemStack(item.get());
    }

    static ActionResultType use(PlayerEntity p) {
        return p.func_184614_ca().func_77957_a(p.field_70170_p, p, Hand.MAIN_HAND).func_188397_a();
    }

    static ActionResultType useOn(PlayerEntity p, BlockPos pos) {
        // A click on the UP face of pos, with the inside flag false.
        return p.func_184614_ca().func_196084_a(new ItemUseContext(p, Hand.MAIN_HAND,
                new BlockRayTraceResult(Vector3d.func_237489_a_(pos), Direction.UP, pos, false)));
    }

    // a thrown pearl hits a block put just ahead of it; returns where it was then
    static Vector3d impact(World w, Entity pearl) {
        Vector3d at = pearl.func_213303_ch();
        // new BlockPos floors the point. A pearl at (0.5, 80, 20.5) moving (0, 0, 2) gets grass at
        // (0, 80, 21), which the following tick runs into.
        w.func_175656_a(new BlockPos(at.func_178787_e(pearl.func_213322_ci().func_186678_a(0.5))), GRASS);
        pearl.func_70071_h_();
        return at;
    }

    static double healthModifier(PlayerEntity p) {
        // Reads the amount of the modifier with this fixed UUID on attribute field_233818_a_. Both
        // the knife's cuts and the meat's gains show up here.
        return p.func_110148_a(Attributes.field_233818_a_).func_111127_a(UUID.fromString("80a0992c-4ca1-4ecd-99fa-51d2a6346b2e")).func_111164_d();
    }

    @Test
    void enderPearlSwordsChargeAndThrowAPearl() {
        for (RegistryObject<Item> sword : List.of(Items.ENDER_PEARL_WOODEN_SWORD, Items.ENDER_PEARL_STONE_SWORD,
                Items.ENDER_PEARL_IRON_SWORD, Items.ENDER_PEARL_GOLD_SWORD, Items.ENDER_PEARL_DIAMOND_SWORD,
                Items.ENDER_PEARL_NETHERITE_SWORD, Items.WU_YIN)) {
            ServerWorld w = new ServerWorld();
            ItemStack s = stack(sword);
            ServerPlayerEntity p = player(w, s);
            // 200 calls against a client-side World must not start a charge.
            for (int i = 0; i < 200; i++) s.func_77945_a(new World(true), p, 0, true);
            // 160 server ticks (1 for WU_YIN) still leave no "angle" tag.
            tick(p, sword == Items.WU_YIN ? 1 : 160);
            assertFalse(s.func_196082_o().func_74764_b("angle"), sword.getId().toString());
            tick(p, 1);
            p.func_184821_cY();
            use(p);
            tick(p, 5);
            assertEquals(1F, s.func_196082_o().func_74760_g("angle"), "below full strength the charge stays");
            // The charged use throws one vanilla EnderPearlEntity, adds 1 to func_77952_i and
            // clears "angle". With no charge, the next use falls through to the parent and gives
            // PASS.
            assertEquals(ActionResultType.SUCCESS, use(p));
            assertEquals(1, s.func_77952_i());
            assertFalse(s.func_196082_o().func_74764_b("angle"));
            assertEquals(ActionResultType.PASS, use(p), "no charge: the parent use");
            assertEquals(1, all(w, EnderPearlEntity.class).size());
        }
    }

    @Test
    void knifeCutsMaxHealthAndDropsPlayerMeat() {
        ServerWorld w = new ServerWorld();
        ServerPlayerEntity p = player(w, stack(Items.KNIFE));
        use(p);
        // The first cut takes max health from 20 to 18 and drops one PLAYER_MEAT item entity at
        // the player's position.
        assertEquals(18F, p.func_110138_aP());
        ItemEntity meat = all(w, ItemEntity.class).get(0);
        assertEquals(Items.PLAYER_MEAT.get(), meat.func_92059_d().func_77973_b());
        assertEquals(p.func_213303_ch(), meat.func_213303_ch());
        // A second use right away changes nothing. After 5 ticks the next use cuts again, to
        // modifier -4 and max 16, so each cut is 2.
        use(p);
        assertEquals(18F, p.func_110138_aP(), "not at full strength");
        tick(p, 5);
        use(p);
        assertEquals(-4D, healthModifier(p));
        assertEquals(16F, p.func_110138_aP());

        ServerPlayerEntity low = player(w, stack(Items.KNIFE));
        // With base 2, the use leaves max health at 2 but still drops a second meat.
        low.func_110148_a(Attributes.field_233818_a_).func_111128_a(2);
        use(low);
        assertEquals(2F, low.func_110138_aP());
        assertEquals(2, all(w, ItemEntity.class).size());
    }

    @Test
    void lightPickaxePlacesATimedLightBlockAndReadsTheLight() {
        ServerWorld w = new ServerWorld();
        ItemStack s = stack(Items.LIGHT_IRON_PICKAXE);
        ServerPlayerEntity p = player(w, s);
        BlockPos at = p.func_233580_cy_();
        // A successful use adds 1 to func_77952_i and puts a ticking tile entity in the player's
        // block.
        assertEquals(ActionResultType.SUCCESS, use(p));
        assertEquals(1, s.func_77952_i());
        ITickableTileEntity light = (ITickableTileEntity) w.func_175625_s(at);
        // The light block survives 200 updates of its tile entity and becomes AIR on the 201st.
        for (int i = 0; i < 200; i++) light.func_73660_a();
        assertEquals(Blocks.LIGHT_BLOCK.get(), w.func_180495_p(at).func_177230_c());
        light.func_73660_a();
        assertEquals(AIR, w.func_180495_p(at));

        // "light_angle" follows the brighter of block and sky light: 12 when block light is 12
        // against sky 7, then 7 once block light drops to 3.
        w.setDefaultSkyLight(7);
        w.setLight(LightType.BLOCK, at, 12);
        tick(p, 1);
        assertEquals(12, s.func_77978_p().func_74762_e("light_angle"));
        w.setLight(LightType.BLOCK, at, 3);
        tick(p, 1);
        assertEquals(7, s.func_77978_p().func_74762_e("light_angle"));
    }

    @Test
    void movePickaxeMovesTheBoxAroundThePlayer() {
        ServerWorld w = new ServerWorld();
        ItemStack s = stack(Items.MOVE_PICKAXE);
        ServerPlayerEntity p = player(w, s);
        // a is block (0, 64, 0). The box spans -5..5 on x and z and 0..5 up, so a + corner at (-5,
        // 5, 5) lies inside it and a + (6, 0, 0) lies outside.
        BlockPos a = p.func_233580_cy_(), b = new BlockPos(30, 70, -20), corner = new BlockPos(-5, 5, 5);
        w.func_175656_a(a.func_177971_a(corner), STONE);
        w.func_175656_a(a.func_177982_a(6, 0, 0), STONE);
        use(p);
        CompoundNBT nbt = s.func_77978_p();
        assertTrue(nbt.func_74767_n("flag"));
        // 11 x 6 x 11 = 726 positions, stored as a list of compound tags (tag type 10).
        assertEquals(726, nbt.func_150295_c("blockpos_array", 10).size());
        p.func_70107_b(30, 70, -20);
        // The second use rebuilds the box around the player's new block (30, 70, -20). The stone
        // shows up at b + corner and leaves a + corner, the stone outside the box stays, and both
        // tags are removed.
        use(p);
        assertEquals(STONE, w.func_180495_p(b.func_177971_a(corner)));
        assertEquals(AIR, w.func_180495_p(a.func_177971_a(corner)));
        assertEquals(STONE, w.func_180495_p(a.func_177982_a(6, 0, 0)));
        assertFalse(nbt.func_74767_n("flag") || nbt.func_74764_b("blockpos_array"));

        // a "flag" this item object holds no origin for (as after a restart): dropped, nothing moves
        ItemStack old = new ItemStack(new MovePickaxe(ItemTier.WOOD, 1, -2.8F, new Item.Properties()));
        old.func_196082_o().func_74757_a("flag", true);
        old.func_196082_o().func_218657_a("blockpos_array", new ListNBT());
        p.func_184611_a(Hand.MAIN_HAND, old);
        use(p);
        assertFalse(old.func_77978_p().func_74767_n("flag") || old.func_77978_p().func_74764_b("blockpos_array"));
        assertEquals(STONE, w.func_180495_p(b.func_177971_a(corner)));
    }

    @Test
    void moveAxeCarriesAChestSlotForSlot() {
        ServerWorld w = new ServerWorld();
        ServerPlayerEntity p = player(w, stack(Items.MOVE_AXE));
        // The chest lands on top of the clicked block, so target is one below where it should end
        // up.
        BlockPos chest = new BlockPos(2, 64, 2), target = new BlockPos(-6, 63, 9);
        w.func_175656_a(chest, net.minecraft.block.Blocks.field_150486_ae.func_176223_P());
        w.func_175656_a(target, GRASS);
        ChestTileEntity te = (ChestTileEntity) w.func_175625_s(chest);
        te.func_70299_a(0, new ItemStack(Items.PLAYER_MEAT.get(), 3));
        te.func_70299_a(13, new ItemStack(Items.ENDER_NUGGET.get(), 7));
        // A click on plain grass before any chest is recorded gives PASS; clicking the chest gives
        // CONSUME.
        assertEquals(ActionResultType.PASS, useOn(p, target));
        assertEquals(ActionResultType.CONSUME, useOn(p, chest));
        tick(p, 5);
        // The second click moves the chest. The old position turns to AIR, and the chest above
        // target holds the same stacks in the same slots, with slot 1 still empty.
        assertEquals(ActionResultType.SUCCESS, useOn(p, target));
        assertEquals(AIR, w.func_180495_p(chest));
        ChestTileEntity moved = (ChestTileEntity) w.func_175625_s(target.func_177984_a());
        // ItemStack.toString gives the count followed by the item id.
        assertEquals("3 realtime:player_meat", moved.func_70301_a(0).toString());
        assertEquals("7 realtime:ender_nugget", moved.func_70301_a(13).toString());
        assertTrue(moved.func_70301_a(1).func_190926_b());

        // the clicked half of a double chest moves, the other half keeps its slots
        BlockState single = net.minecraft.block.Blocks.field_150486_ae.func_176223_P();
        BlockPos left = new BlockPos(2, 64, 6), right = left.func_177982_a(1, 0, 0), to = new BlockPos(-6, 63, 14);
        w.func_175656_a(left, single.func_206870_a(ChestBlock.field_196314_b, ChestType.LEFT));
        w.func_175656_a(right, single.func_206870_a(ChestBlock.field_196314_b, ChestType.RIGHT));
        w.func_175656_a(to, GRASS);
        ((ChestTileEntity) w.func_175625_s(left)).func_70299_a(26, new ItemStack(Items.PLAYER_MEAT.get(), 2));
        ((ChestTileEntity) w.func_175625_s(right)).func_70299_a(0, new ItemStack(Items.ENDER_NUGGET.get(), 5));
        // Only the ChestType.LEFT half is carried, with its slot 26; the right half stays with its
        // slot 0.
        assertEquals(ActionResultType.SUCCESS, move(p, left, to));
        assertEquals("2 realtime:player_meat", ((ChestTileEntity) w.func_175625_s(to.func_177984_a())).func_70301_a(26).toString());
        assertEquals("5 realtime:ender_nugget", ((ChestTileEntity) w.func_175625_s(right)).func_70301_a(0).toString());

        // nothing is overwritten: not a block above the clicked one, nor one put where the recorded chest was
        w.func_175656_a(to.func_177984_a(), STONE);
        // With STONE above the destination, the move is refused: both the stone and the right
        // half's 5 nuggets stay.
        move(p, right, to);
        assertEquals(List.of(STONE, 5), List.of(w.func_180495_p(to.func_177984_a()), ((ChestTileEntity) w.func_175625_s(right)).func_70301_a(0).func_190916_E()));
        w.func_175656_a(to.func_177984_a(), AIR);
        tick(p, 5);
        // The right half is recorded and then replaced by GRASS. The later click places nothing,
        // so the grass stays and the space above to remains AIR.
        useOn(p, right);
        w.func_175656_a(right, GRASS);
        tick(p, 5);
        useOn(p, to);
        assertEquals(List.of(GRASS, AIR), List.of(w.func_180495_p(right), w.func_180495_p(to.func_177984_a())));
    }

    // the move axe's two uses: on the chest, then on the block it goes onto
    static ActionResultType move(PlayerEntity p, BlockPos chest, BlockPos onto) {
        tick(p, 5);
        useOn(p, chest);
        tick(p, 5);
        return useOn(p, onto);
    }
}
