/*
 * Registers the client-only visuals for the mod's content: a renderer factory for each entity
 * type, a sprite renderer for the thrown pearl, item model properties that read each stack's NBT
 * tag so model overrides can switch appearance, and the screen factory for the experience block
 * menu. The methods are static and independent of each other. The property lambdas are not run
 * here; they are evaluated each time a matching stack is drawn, reading keys from that stack's
 * tag.
 */
package com.calvafen.realtime.lib;

import com.calvafen.realtime.client.screen.experienceblock.ExperienceBlockContainer;
import com.calvafen.realtime.client.screen.experienceblock.ExperienceBlockScreen;
import com.calvafen.realtime.common.entities.renderer.CreeperBasicRenderer;
import com.calvafen.realtime.common.entities.renderer.FishRenderer;
import com.calvafen.realtime.common.entities.renderer.KunChickenRenderer;
import com.calvafen.realtime.common.entities.renderer.LittleFastCreeperRenderer;
import com.calvafen.realtime.common.entities.renderer.LittleSkeletonRenderer;
import com.calvafen.realtime.common.entities.renderer.LittleZombieRenderer;
import com.calvafen.realtime.common.entities.renderer.MonsterCatRenderer;
import com.calvafen.realtime.common.entities.renderer.MonsterChickenRenderer;
import com.calvafen.realtime.common.entities.renderer.OneHurtCreeperRenderer;
import com.calvafen.realtime.common.entities.renderer.SkeletonPlusRenderer;
import com.calvafen.realtime.common.entities.renderer.ZombiePlusRenderer;
import com.calvafen.realtime.common.entities.type.EntitiesType;
import com.calvafen.realtime.common.inits.Items;
import com.calvafen.realtime.common.inits.Menus;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class LibClientSetup {
	/**
	 * Binds each entity type to its renderer's constructor. The constructor reference is the
	 * factory that the registry later calls with a render manager, so one renderer instance serves
	 * every entity of that type.
	 */
	public static void EntitiesClientSetup() {
		RenderingRegistry.registerEntityRenderingHandler(EntitiesType.LITTLE_SKELETON.get(), LittleSkeletonRenderer::new);
		
		RenderingRegistry.registerEntityRenderingHandler(EntitiesType.LITTLE_ZOMBIE.get(), LittleZombieRenderer::new);
		RenderingRegistry.registerEntityRenderingHandler(EntitiesType.SKELETON_PLUS.get(), SkeletonPlusRenderer::new);
		RenderingRegistry.registerEntityRenderingHandler(EntitiesType.ZOMBIE_PLUS.get(), ZombiePlusRenderer::new);
		
		RenderingRegistry.registerEntityRenderingHandler(EntitiesType.MONSTER_CAT.get(), MonsterCatRenderer::new);
		RenderingRegistry.registerEntityRenderingHandler(EntitiesType.MONSTER_CHICKEN.get(), MonsterChickenRenderer::new);
		RenderingRegistry.registerEntityRenderingHandler(EntitiesType.KUN_CHICKEN.get(), KunChickenRenderer::new);
		
		RenderingRegistry.registerEntityRenderingHandler(EntitiesType.CREEPER_BASIC.get(), CreeperBasicRenderer::new);
		RenderingRegistry.registerEntityRenderingHandler(EntitiesType.LITTLE_FAST_CREEPER.get(), LittleFastCreeperRenderer::new);
		RenderingRegistry.registerEntityRenderingHandler(EntitiesType.ONE_HURT_CREEPER.get(), OneHurtCreeperRenderer::new);
		
		RenderingRegistry.registerEntityRenderingHandler(EntitiesType.FISH_ENTITY.get(), FishRenderer::new);
	}
	public static void ItemEntitiesClientSetup() {
		// The pearl entity has no model of its own. SpriteRenderer draws it as a flat item sprite,
		// so the factory fetches the game's shared item renderer from the client instance when the
		// renderer is built.
		RenderingRegistry.registerEntityRenderingHandler(EntitiesType.SUPER_ENDER_PEARL_ENTITY.get(), renderManager -> new SpriteRenderer<>(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	
	

	public static void SwordsClientSetup() {
		// Exposes the float stored under the "angle" key as the model property "angle", and the
		// same lambda is repeated for each sword below. The tag accessor creates and attaches an
		// empty tag when the stack has none. Example: a tag of {angle:0.5} returns 0.5, so an
		// override requiring angle 0.5 in the item model applies.
		ItemModelsProperties.func_239418_a_(Items.ENDER_PEARL_WOODEN_SWORD.get(), new ResourceLocation("angle"),(stack, worldIn, entityIn) -> {
			CompoundNBT nbt = stack.func_196082_o();
            // An empty tag means nothing was stored, so it returns 0. A tag holding other keys but
            // no "angle" also ends up as 0, because a missing float reads as 0.
            if(nbt.isEmpty()) {
            	return 0;
            }
            return nbt.func_74760_g("angle");
        });
		ItemModelsProperties.func_239418_a_(Items.ENDER_PEARL_STONE_SWORD.get(), new ResourceLocation("angle"),(stack, worldIn, entityIn) -> {
			CompoundNBT nbt = stack.func_196082_o();
            if(nbt.isEmpty()) {
            	return 0;
            }
            return nbt.func_74760_g("angle");
        });
		ItemModelsProperties.func_239418_a_(Items.ENDER_PEARL_IRON_SWORD.get(), new ResourceLocation("angle"),(stack, worldIn, entityIn) -> {
			CompoundNBT nbt = stack.func_196082_o();
            if(nbt.isEmpty()) {
            	return 0;
            }
            return nbt.func_74760_g("angle");
        });
		ItemModelsProperties.func_239418_a_(Items.ENDER_PEARL_GOLD_SWORD.get(), new ResourceLocation("angle"),(stack, worldIn, entityIn) -> {
			CompoundNBT nbt = stack.func_196082_o();
            if(nbt.isEmpty()) {
            	return 0;
            }
            return nbt.func_74760_g("angle");
        });
		ItemModelsProperties.func_239418_a_(Items.ENDER_PEARL_DIAMOND_SWORD.get(), new ResourceLocation("angle"),(stack, worldIn, entityIn) -> {
			CompoundNBT nbt = stack.func_196082_o();
            if(nbt.isEmpty()) {
            	return 0;
            }
            return nbt.func_74760_g("angle");
        });
		ItemModelsProperties.func_239418_a_(Items.ENDER_PEARL_NETHERITE_SWORD.get(), new ResourceLocation("angle"),(stack, worldIn, entityIn) -> {
			CompoundNBT nbt = stack.func_196082_o();
            if(nbt.isEmpty()) {
            	return 0;
            }
            return nbt.func_74760_g("angle");
        });
		// Shares the same "angle" property and fallback as the swords above.
		ItemModelsProperties.func_239418_a_(Items.WU_YIN.get(), new ResourceLocation("angle"),(stack, worldIn, entityIn) -> {
			CompoundNBT nbt = stack.func_196082_o();
            if(nbt.isEmpty()) {
            	return 0;
            }
            return nbt.func_74760_g("angle");
        });
	}

	public static void PickaxesClientSetup() {
		// Unlike the swords, a missing "light_angle" key defaults to 15 rather than 0. The test is
		// on the key itself, so a tag with unrelated entries still falls back to 15. A stored int
		// such as 7 is returned as 7.0.
		ItemModelsProperties.func_239418_a_(Items.LIGHT_WOODEN_PICKAXE.get(), new ResourceLocation("light_angle"),(stack, worldIn, entityIn) -> {
			CompoundNBT nbt = stack.func_196082_o();
            if(!nbt.func_74764_b("light_angle")) {
            	return 15;
            }
            return nbt.func_74762_e("light_angle");
        });
		ItemModelsProperties.func_239418_a_(Items.LIGHT_STONE_PICKAXE.get(), new ResourceLocation("light_angle"),(stack, worldIn, entityIn) -> {
			CompoundNBT nbt = stack.func_196082_o();
            if(!nbt.func_74764_b("light_angle")) {
            	return 15;
            }
            return nbt.func_74762_e("light_angle");
        });
		ItemModelsProperties.func_239418_a_(Items.LIGHT_IRON_PICKAXE.get(), new ResourceLocation("light_angle"),(stack, worldIn, entityIn) -> {
			CompoundNBT nbt = stack.func_196082_o();
            if(!nbt.func_74764_b("light_angle")) {
            	return 15;
            }
            return nbt.func_74762_e("light_angle");
        });
		ItemModelsProperties.func_239418_a_(Items.LIGHT_GOLD_PICKAXE.get(), new ResourceLocation("light_angle"),(stack, worldIn, entityIn) -> {
			CompoundNBT nbt = stack.func_196082_o();
            if(!nbt.func_74764_b("light_angle")) {
            	return 15;
            }
            return nbt.func_74762_e("light_angle");
        });
		ItemModelsProperties.func_239418_a_(Items.LIGHT_DIAMOND_PICKAXE.get(), new ResourceLocation("light_angle"),(stack, worldIn, entityIn) -> {
			CompoundNBT nbt = stack.func_196082_o();
            if(!nbt.func_74764_b("light_angle")) {
            	return 15;
            }
            return nbt.func_74762_e("light_angle");
        });
		ItemModelsProperties.func_239418_a_(Items.LIGHT_NETHERITE_PICKAXE.get(), new ResourceLocation("light_angle"),(stack, worldIn, entityIn) -> {
			CompoundNBT nbt = stack.func_196082_o();
            if(!nbt.func_74764_b("light_angle")) {
            	return 15;
            }
            return nbt.func_74762_e("light_angle");
        });
		// Maps the boolean "flag" key to a two-state property: 1.0 when true, and 0 when false or
		// absent. The axe below uses the same logic.
		ItemModelsProperties.func_239418_a_(Items.MOVE_PICKAXE.get(), new ResourceLocation("flag"),(stack, worldIn, entityIn) -> {
			CompoundNBT nbt = stack.func_196082_o();
            if(!nbt.func_74764_b("flag")) {
            	return 0;
            }
            if(nbt.func_74767_n("flag")) {
            	return 1.0F;
            }else {
            	return 0;
            }
        });
	}
	public static void AxesClientSetup() {
		// Same "flag" property as the moving pickaxe, so both tools can share one override rule.
		ItemModelsProperties.func_239418_a_(Items.MOVE_AXE.get(), new ResourceLocation("flag"),(stack, worldIn, entityIn) -> {
			CompoundNBT nbt = stack.func_196082_o();
            if(!nbt.func_74764_b("flag")) {
            	return 0;
            }
            if(nbt.func_74767_n("flag")) {
            	return 1.0F;
            }else {
            	return 0;
            }
        });
	}

	/**
	 * enqueueWork runs the registration later on the main thread instead of during parallel setup.
	 * The explicit cast fixes the container and screen types so the factory's generic parameters
	 * can be inferred. The title is passed through unchanged.
	 */
	public static void ScreenClientSetup(FMLClientSetupEvent evt) {
		evt.enqueueWork(() -> ScreenManager.func_216911_a(Menus.EXPERIENCE_BLOCK_MENU.get(),
				((ScreenManager.IScreenFactory<ExperienceBlockContainer, ExperienceBlockScreen>)
						(container, playerInventory, title) -> new ExperienceBlockScreen(container, playerInventory, title))));
	}
}
