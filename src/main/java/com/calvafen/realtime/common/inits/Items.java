/*
 * Declares the mod's items as deferred registry entries. Each static field passes a name and a
 * constructing lambda through register into the shared ITEMS DeferredRegister. Nothing is built
 * when the class loads. Forge runs the lambdas during the item registry event, once ITEMS has been
 * attached to the mod event bus, and only after that does get() on a field return an item. Entries
 * lean on other registers: the spawn eggs take EntitiesType entries, and BUCKET takes the
 * Liquid.LAVA_WATER RegistryObject.
 */
package com.calvafen.realtime.common.inits;

import com.calvafen.realtime.common.entities.type.EntitiesType;
import com.calvafen.realtime.common.items.ForgeSpawnEggItem;
import com.calvafen.realtime.common.items.TestItem;
import com.calvafen.realtime.common.items.foods.PlayerMeat;
import com.calvafen.realtime.common.items.misc.EnderTeleportItem;
import com.calvafen.realtime.common.items.misc.ExperienceItems;
import com.calvafen.realtime.common.items.misc.LightShardItem;
import com.calvafen.realtime.common.items.misc.SuperEnderPearlItem;
import com.calvafen.realtime.common.items.tools.axe.MoveAxe;
import com.calvafen.realtime.common.items.tools.guns.Gun;
import com.calvafen.realtime.common.items.tools.pickaxe.LightPickaxe;
import com.calvafen.realtime.common.items.tools.pickaxe.MovePickaxe;
import com.calvafen.realtime.common.items.tools.sowrds.EnderPearlSword;
import com.calvafen.realtime.common.items.tools.sowrds.Knife;
import com.calvafen.realtime.common.items.tools.sowrds.WuYin;
import com.calvafen.realtime.common.items.tools.spyglass.Spyglass;
import com.calvafen.realtime.common.items.tools.staff.EnderTeleportStaff;
import com.calvafen.realtime.common.items.tools.test.Bucket;
import com.calvafen.realtime.lib.LibGroups;

import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraft.item.ItemTier;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@SuppressWarnings("all")
public class Items {
    //创建注册器
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "realtime");
    //静态注册方法
    private static <T extends Item>RegistryObject<T> register(String name, Supplier<T> item) {
        // T is inferred from the field's declared type. Fields typed RegistryObject<Item>
        // therefore get T = Item even though their lambdas build subclasses. The name becomes the
        // path under the "realtime" namespace, so it must be unique within ITEMS and a valid
        // lowercase resource path.
        return ITEMS.register(name, item);
    }

    /**
     * The spawn eggs down to ONE_HURT_CREEPER_SPAWN_EGG share one shape: an EntitiesType entry,
     * two int arguments, and properties routed through func_200916_a to LibGroups.EggsGroup. This
     * exact pair of ints is repeated for SKELETON_PLUS_SPAWN_EGG, so editing one leaves the other
     * unchanged.
     */
    public static final RegistryObject<Item> LITTLE_SKELETON_SPAWN_EGG =
            register("little_skeleton_spawn_egg", () ->
                    new ForgeSpawnEggItem(EntitiesType.LITTLE_SKELETON, -8817034, -6842473,
                            new Item.Properties().func_200916_a(LibGroups.EggsGroup)));
    /**
     * Uses the same two ints as ZOMBIE_PLUS_SPAWN_EGG; the two entries are independent copies, not
     * a shared constant.
     */
    public static final RegistryObject<Item> LITTLE_ZOMBIE_SPAWN_EGG =
            register("little_zombie_spawn_egg", () ->
                    new ForgeSpawnEggItem(EntitiesType.LITTLE_ZOMBIE, -12885457, -9861290,
                            new Item.Properties().func_200916_a(LibGroups.EggsGroup)));
    public static final RegistryObject<Item> SKELETON_PLUS_SPAWN_EGG =
            register("skeleton_plus_spawn_egg", () ->
                    new ForgeSpawnEggItem(EntitiesType.SKELETON_PLUS, -8817034, -6842473,
                            new Item.Properties().func_200916_a(LibGroups.EggsGroup)));
    public static final RegistryObject<Item> ZOMBIE_PLUS_SPAWN_EGG =
            register("zombie_plus_spawn_egg", () ->
                    new ForgeSpawnEggItem(EntitiesType.ZOMBIE_PLUS, -12885457, -9861290,
                            new Item.Properties().func_200916_a(LibGroups.EggsGroup)));
    /**
     * MONSTER_CAT, MONSTER_CHICKEN and KUN_CHICKEN eggs all start with -15987947 and differ only
     * in their second int.
     */
    public static final RegistryObject<Item> MONSTER_CAT_SPAWN_EGG =
            register("monster_cat_spawn_egg", () ->
                    new ForgeSpawnEggItem(EntitiesType.MONSTER_CAT, -15987947, -15330012,
                            new Item.Properties().func_200916_a(LibGroups.EggsGroup)));
    public static final RegistryObject<Item> MONSTER_CHICKEN_SPAWN_EGG =
            register("monster_chicken_spawn_egg", () ->
                    new ForgeSpawnEggItem(EntitiesType.MONSTER_CHICKEN, -15987947, -65536,
                            new Item.Properties().func_200916_a(LibGroups.EggsGroup)));
    public static final RegistryObject<Item> KUN_CHICKEN_SPAWN_EGG =
            register("kun_chicken_spawn_egg", () ->
                    new ForgeSpawnEggItem(EntitiesType.KUN_CHICKEN, -15987947, -1,
                            new Item.Properties().func_200916_a(LibGroups.EggsGroup)));
    public static final RegistryObject<Item> LITTLE_FAST_CREEPER_SPAWN_EGG =
            register("little_fast_creeper_spawn_egg", () ->
                    new ForgeSpawnEggItem(EntitiesType.LITTLE_FAST_CREEPER, -14279138, -12383477,
                            new Item.Properties().func_200916_a(LibGroups.EggsGroup)));
    public static final RegistryObject<Item> ONE_HURT_CREEPER_SPAWN_EGG =
            register("one_hurt_creeper_spawn_egg", () ->
                    new ForgeSpawnEggItem(EntitiesType.ONE_HURT_CREEPER, -10928855, -4618916,
                            new Item.Properties().func_200916_a(LibGroups.EggsGroup)));

    /**
     * PlayerMeat receives only its properties here, with LibGroups.FoodsGroup as its group;
     * nothing else about the food is set in this class.
     */
    public static final RegistryObject<Item> PLAYER_MEAT =
            register("player_meat", () ->
                    new PlayerMeat(new Item.Properties().func_200916_a(LibGroups.FoodsGroup)));

    /**
     * Unlike the EnderPearlSword entries, Knife is given no ItemTier, only the int 3 and the float
     * -3.8f ahead of its properties.
     */
    public static final RegistryObject<Item> KNIFE =
            register("knife", () ->
                    new Knife(3, -3.8f, new Item.Properties().func_200916_a(LibGroups.ToolsGroup)));
    //+末影珍珠
    public static final RegistryObject<Item> ENDER_PEARL_WOODEN_SWORD =
            register("ender_pearl_wooden_sword", () ->
                    new EnderPearlSword(ItemTier.WOOD,3,-2.4f, new Item.Properties().func_200916_a(LibGroups.ToolsGroup)));
    /**
     * Every EnderPearlSword variant passes the same 3 and -2.4f, so the six entries differ only by
     * ItemTier. Changing one number for all swords means editing each of the six lines.
     */
    public static final RegistryObject<Item> ENDER_PEARL_STONE_SWORD =
            register("ender_pearl_stone_sword", () ->
                    new EnderPearlSword(ItemTier.STONE,3,-2.4f, new Item.Properties().func_200916_a(LibGroups.ToolsGroup)));
    public static final RegistryObject<Item> ENDER_PEARL_IRON_SWORD =
            register("ender_pearl_iron_sword", () ->
                    new EnderPearlSword(ItemTier.IRON,3,-2.4f, new Item.Properties().func_200916_a(LibGroups.ToolsGroup)));
    public static final RegistryObject<Item> ENDER_PEARL_GOLD_SWORD =
            register("ender_pearl_gold_sword", () ->
                    new EnderPearlSword(ItemTier.GOLD,3,-2.4f, new Item.Properties().func_200916_a(LibGroups.ToolsGroup)));
    public static final RegistryObject<Item> ENDER_PEARL_DIAMOND_SWORD =
            register("ender_pearl_diamond_sword", () ->
                    new EnderPearlSword(ItemTier.DIAMOND,3,-2.4f, new Item.Properties().func_200916_a(LibGroups.ToolsGroup)));
    /**
     * Only the three netherite entries in this class append func_234689_a_() to their properties:
     * this one, WU_YIN and LIGHT_NETHERITE_PICKAXE.
     */
    public static final RegistryObject<Item> ENDER_PEARL_NETHERITE_SWORD =
            register("ender_pearl_netherite_sword", () ->
                    new EnderPearlSword(ItemTier.NETHERITE,3,-2.4f, new Item.Properties().func_200916_a(LibGroups.ToolsGroup).func_234689_a_()));

    /**
     * WU_YIN is the only entry that chains func_200918_c, with argument 0, before its group. Its
     * float is -1F, against the -2.4f of the EnderPearlSword entries.
     */
    public static final RegistryObject<Item> WU_YIN =
            register("wu_yin", () ->
                    new WuYin(ItemTier.NETHERITE,3,-1F, new Item.Properties().func_200918_c(0).func_200916_a(LibGroups.ToolsGroup).func_234689_a_()));

    /**
     * The LightPickaxe entries mirror the sword series: one per ItemTier from WOOD to NETHERITE,
     * each with the fixed values 1 and -2.8F.
     */
    public static final RegistryObject<Item> LIGHT_WOODEN_PICKAXE =
            register("light_wooden_pickaxe", () ->
                    new LightPickaxe(ItemTier.WOOD,1,-2.8F, new Item.Properties().func_200916_a(LibGroups.ToolsGroup)));

    public static final RegistryObject<Item> LIGHT_STONE_PICKAXE =
            register("light_stone_pickaxe", () ->
                    new LightPickaxe(ItemTier.STONE,1,-2.8F, new Item.Properties().func_200916_a(LibGroups.ToolsGroup)));

    public static final RegistryObject<Item> LIGHT_IRON_PICKAXE =
            register("light_iron_pickaxe", () ->
                    new LightPickaxe(ItemTier.IRON,1,-2.8F, new Item.Properties().func_200916_a(LibGroups.ToolsGroup)));

    public static final RegistryObject<Item> LIGHT_GOLD_PICKAXE =
            register("light_gold_pickaxe", () ->
                    new LightPickaxe(ItemTier.GOLD,1,-2.8F, new Item.Properties().func_200916_a(LibGroups.ToolsGroup)));

    public static final RegistryObject<Item> LIGHT_DIAMOND_PICKAXE =
            register("light_diamond_pickaxe", () ->
                    new LightPickaxe(ItemTier.DIAMOND,1,-2.8F, new Item.Properties().func_200916_a(LibGroups.ToolsGroup)));

    public static final RegistryObject<Item> LIGHT_NETHERITE_PICKAXE =
            register("light_netherite_pickaxe", () ->
                    new LightPickaxe(ItemTier.NETHERITE,1,-2.8F, new Item.Properties().func_200916_a(LibGroups.ToolsGroup).func_234689_a_()));

    /**
     * MOVE_PICKAXE reuses the light pickaxe numbers, 1 and -2.8F, on the WOOD tier only.
     */
    public static final RegistryObject<Item> MOVE_PICKAXE =
            register("move_pickaxe", () ->
                    new MovePickaxe(ItemTier.WOOD,1,-2.8F, new Item.Properties().func_200916_a(LibGroups.ToolsGroup)));

    /**
     * MoveAxe receives a float 6.0F where the pickaxes pass the int 1, followed by -3.2F.
     */
    public static final RegistryObject<Item> MOVE_AXE =
            register("move_axe", () ->
                    new MoveAxe(ItemTier.WOOD,6.0F,-3.2F, new Item.Properties().func_200916_a(LibGroups.ToolsGroup)));

    /**
     * EnderTeleportStaff gets no ItemTier; its two numbers are the int 1 and the float 1.0F.
     */
    public static final RegistryObject<Item> ENDER_TELEPORT_STAFF =
            register("ender_teleport_staff", () ->
                    new EnderTeleportStaff(1,1.0F, new Item.Properties().func_200916_a(LibGroups.ToolsGroup)));

    /**
     * GUN and SPYGLASS are the only entries that chain func_200917_a, each with 1, before the
     * group.
     */
    public static final RegistryObject<Item> GUN =
            register("gun", () ->
                    new Gun(new Item.Properties().func_200917_a(1).func_200916_a(LibGroups.ToolsGroup)));

    public static final RegistryObject<Item> SPYGLASS =
            register("spyglass", () ->
                    new Spyglass(new Item.Properties().func_200917_a(1).func_200916_a(LibGroups.ToolsGroup)));

    /**
     * These are plain Item instances with no subclass. Only the registry name tells
     * DIAMOND_NUGGET, EMERALD_NUGGET, ENDER_NUGGET, ENDER_INGOT, BLAZE_ROD_INGOT and ENDER_STICK
     * apart, since all six share LibGroups.ItemsGroup.
     */
    public static final RegistryObject<Item> DIAMOND_NUGGET =
            register("diamond_nugget", () ->
                    new Item(new Item.Properties().func_200916_a(LibGroups.ItemsGroup)));

    public static final RegistryObject<Item> EMERALD_NUGGET =
            register("emerald_nugget", () ->
                    new Item(new Item.Properties().func_200916_a(LibGroups.ItemsGroup)));

    public static final RegistryObject<Item> ENDER_NUGGET =
            register("ender_nugget", () ->
                    new Item(new Item.Properties().func_200916_a(LibGroups.ItemsGroup)));

    /**
     * ExperienceItems takes its int after the properties: 3 here and 27 for EXPERIENCE_INGOT, nine
     * times as much.
     */
    public static final RegistryObject<Item> EXPERIENCE_NUGGET =
            register("experience_nugget", () ->
                    new ExperienceItems(new Item.Properties().func_200916_a(LibGroups.ItemsGroup),3));

    public static final RegistryObject<Item> ENDER_INGOT =
            register("ender_ingot", () ->
                    new Item(new Item.Properties().func_200916_a(LibGroups.ItemsGroup)));

    public static final RegistryObject<Item> BLAZE_ROD_INGOT =
            register("blaze_rod_ingot", () ->
                    new Item(new Item.Properties().func_200916_a(LibGroups.ItemsGroup)));

    public static final RegistryObject<Item> EXPERIENCE_INGOT =
            register("experience_ingot", () ->
                    new ExperienceItems(new Item.Properties().func_200916_a(LibGroups.ItemsGroup),27));

    public static final RegistryObject<Item> SUPER_ENDER_PEARL =
            register("super_ender_pearl", () ->
                    new SuperEnderPearlItem(new Item.Properties().func_200916_a(LibGroups.ItemsGroup)));

    public static final RegistryObject<Item> ENDER_STICK =
            register("ender_stick", () ->
                    new Item(new Item.Properties().func_200916_a(LibGroups.ItemsGroup)));

    public static final RegistryObject<Item> LIGHT_SHARD =
            register("light_shard", () ->
                    new LightShardItem(new Item.Properties().func_200916_a(LibGroups.ItemsGroup)));

    /**
     * TEST_ITEM gets bare properties with no LibGroups group, as BUCKET does below; every other
     * entry names a group.
     */
    public static final RegistryObject<Item> TEST_ITEM =
            register("test_item", () ->
                    new TestItem(new Item.Properties()));

    public static final RegistryObject<Item> ENDER_TELEPORT_ITEM =
            register("ender_teleport_item", () ->
                    new EnderTeleportItem(new Item.Properties().func_200916_a(LibGroups.ItemsGroup)));

    /**
     * The name resolves to realtime:bucket, so it does not collide with a vanilla item of the same
     * path. Liquid.LAVA_WATER is handed over as the RegistryObject itself, not through get(), so
     * building this item does not need the fluid registry to have run already.
     */
    public static final RegistryObject<Item> BUCKET =
            register("bucket", () ->
                    new Bucket(Liquid.LAVA_WATER, new Item.Properties()));
}
