/*
 * Defines the mod's five creative tabs, each labelled with the mod id plus a suffix and showing
 * one mod item or block as its icon. Constructing a group adds its tab, so all five tabs exist as
 * soon as this class loads.
 */
package com.calvafen.realtime.lib;

import com.calvafen.realtime.common.inits.Blocks;
import com.calvafen.realtime.common.inits.Items;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public class LibGroups {
	
	public static ItemGroup ItemsGroup = new ItemGroup(LibMisc.MOD_ID + ".items") {
		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(Items.DIAMOND_NUGGET.get());
		}
	};
	public static ItemGroup ToolsGroup = new ItemGroup(LibMisc.MOD_ID + ".tools") {
		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(Items.KNIFE.get());
		}
	};
	public static ItemGroup FoodsGroup = new ItemGroup(LibMisc.MOD_ID + ".foods") {
		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(Items.PLAYER_MEAT.get());
		}
	};
	public static ItemGroup BlocksGroup = new ItemGroup(LibMisc.MOD_ID + ".blocks") {
		@Override
		public ItemStack func_78016_d() {
			// ItemStack accepts anything that provides an item, so the ore block is shown through
			// its item form.
			return new ItemStack(Blocks.NETHER_COAL_ORE.get());
		}
	};
	public static ItemGroup EggsGroup = new ItemGroup(LibMisc.MOD_ID + ".eggs") {
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(Items.LITTLE_SKELETON_SPAWN_EGG.get());
			}
		};
}
