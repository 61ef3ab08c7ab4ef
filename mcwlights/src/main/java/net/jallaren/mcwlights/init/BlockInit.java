/*
 * Registers the mod's blocks and their items from the Block fields declared here.
 * registerModBlocks walks the public fields by reflection, turns each field name into a registry
 * path and writes the block that register returns back into the field, so every field stays null
 * until that call has run. register gives each block an id and a light level tied to its LIT
 * state, lets light choose the block class from how the name ends, and chooses the item class from
 * the block's type and name.
 */
package net.jallaren.mcwlights.init;

import java.lang.reflect.Field;
import java.util.Locale;

import net.jallaren.mcwlights.MacawsLights;
import net.jallaren.mcwlights.objects.CeilingLight;
import net.jallaren.mcwlights.objects.ClassicStreet;
import net.jallaren.mcwlights.objects.Lamp;
import net.jallaren.mcwlights.objects.LightBaseShort;
import net.jallaren.mcwlights.objects.LightBaseTall;
import net.jallaren.mcwlights.util.DyeableInfo;
import net.jallaren.mcwlights.util.Stackable;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BlockInit
{
	/**
	 * Each public field here becomes one registered block and item, so adding or renaming a field
	 * adds or renames an id.
	 */
	public static Block WHITE_LAMP, ORANGE_LAMP, MAGENTA_LAMP, LIGHT_BLUE_LAMP, YELLOW_LAMP, LIME_LAMP, PINK_LAMP, GRAY_LAMP,
			LIGHT_GRAY_LAMP, CYAN_LAMP, PURPLE_LAMP, BLUE_LAMP, BROWN_LAMP, GREEN_LAMP, RED_LAMP, BLACK_LAMP;

	public static Block OAK_TIKI_TORCH, SPRUCE_TIKI_TORCH, BIRCH_TIKI_TORCH, JUNGLE_TIKI_TORCH, ACACIA_TIKI_TORCH,
			DARK_OAK_TIKI_TORCH, CRIMSON_TIKI_TORCH, WARPED_TIKI_TORCH, MANGROVE_TIKI_TORCH, CHERRY_TIKI_TORCH,
			BAMBOO_TIKI_TORCH, PALE_OAK_TIKI_TORCH, SOUL_OAK_TIKI_TORCH, SOUL_SPRUCE_TIKI_TORCH, SOUL_BIRCH_TIKI_TORCH,
			SOUL_JUNGLE_TIKI_TORCH, SOUL_ACACIA_TIKI_TORCH, SOUL_DARK_OAK_TIKI_TORCH, SOUL_CRIMSON_TIKI_TORCH,
			SOUL_WARPED_TIKI_TORCH, SOUL_MANGROVE_TIKI_TORCH, SOUL_CHERRY_TIKI_TORCH, SOUL_BAMBOO_TIKI_TORCH,
			SOUL_PALE_OAK_TIKI_TORCH;

	public static Block WHITE_CEILING_LIGHT, ORANGE_CEILING_LIGHT, MAGENTA_CEILING_LIGHT, LIGHT_BLUE_CEILING_LIGHT,
			YELLOW_CEILING_LIGHT, LIME_CEILING_LIGHT, PINK_CEILING_LIGHT, GRAY_CEILING_LIGHT, LIGHT_GRAY_CEILING_LIGHT,
			CYAN_CEILING_LIGHT, PURPLE_CEILING_LIGHT, BLUE_CEILING_LIGHT, BROWN_CEILING_LIGHT, GREEN_CEILING_LIGHT,
			RED_CEILING_LIGHT, BLACK_CEILING_LIGHT;

	public static Block CLASSIC_STREET_LAMP, DOUBLE_STREET_LAMP, SOUL_CLASSIC_STREET_LAMP, SOUL_DOUBLE_STREET_LAMP, LAVA_LAMP;

	public static Block GARDEN_LIGHT, THIN_GARDEN_LIGHT, TOWER_GARDEN_LIGHT, COVERED_GARDEN_LIGHT, STRIPED_GARDEN_LIGHT,
			ROUND_GARDEN_LIGHT;

	public static Block WHITE_PAPER_LAMP, LIGHT_GRAY_PAPER_LAMP, GRAY_PAPER_LAMP, BLACK_PAPER_LAMP, BROWN_PAPER_LAMP,
			RED_PAPER_LAMP, ORANGE_PAPER_LAMP, YELLOW_PAPER_LAMP, LIME_PAPER_LAMP, GREEN_PAPER_LAMP, CYAN_PAPER_LAMP,
			LIGHT_BLUE_PAPER_LAMP, BLUE_PAPER_LAMP, PURPLE_PAPER_LAMP, MAGENTA_PAPER_LAMP, PINK_PAPER_LAMP;

	public static Block STRIPED_LANTERN, COVERED_LANTERN, CHAIN_LANTERN, TAVERN_LANTERN, FESTIVE_LANTERN, CROSS_LANTERN,
			BELL_LANTERN, WALL_LANTERN, STRIPED_WALL_LANTERN, COVERED_WALL_LANTERN, CHAIN_WALL_LANTERN, TAVERN_WALL_LANTERN,
			FESTIVE_WALL_LANTERN, CROSS_WALL_LANTERN, BELL_WALL_LANTERN;

	public static Block WALL_LAMP, SQUARE_WALL_LAMP, FRAMED_TORCH, IRON_FRAMED_TORCH, REINFORCED_TORCH, RUSTIC_TORCH,
			UPGRADED_TORCH;

	public static Block REDSTONE_LAMP_SLAB, GLOWSTONE_SLAB, SHROOMLIGHT_SLAB, SEA_LANTERN_SLAB;

	public static Block OAK_CEILING_FAN_LIGHT, SPRUCE_CEILING_FAN_LIGHT, BIRCH_CEILING_FAN_LIGHT, JUNGLE_CEILING_FAN_LIGHT,
			ACACIA_CEILING_FAN_LIGHT, DARK_OAK_CEILING_FAN_LIGHT, CRIMSON_CEILING_FAN_LIGHT, WARPED_CEILING_FAN_LIGHT,
			MANGROVE_CEILING_FAN_LIGHT, CHERRY_CEILING_FAN_LIGHT, PALE_OAK_CEILING_FAN_LIGHT;

	public static Block GOLDEN_LOW_CANDLE_HOLDER, GOLDEN_CANDLE_HOLDER, GOLDEN_WALL_CANDLE_HOLDER, GOLDEN_DOUBLE_CANDLE_HOLDER,
			GOLDEN_TRIPLE_CANDLE_HOLDER, GOLDEN_SMALL_CHANDELIER, GOLDEN_CHANDELIER, COPPER_LOW_CANDLE_HOLDER,
			COPPER_CANDLE_HOLDER, COPPER_WALL_CANDLE_HOLDER, COPPER_DOUBLE_CANDLE_HOLDER, COPPER_TRIPLE_CANDLE_HOLDER,
			COPPER_SMALL_CHANDELIER, COPPER_CHANDELIER, IRON_LOW_CANDLE_HOLDER, IRON_CANDLE_HOLDER, IRON_WALL_CANDLE_HOLDER,
			IRON_DOUBLE_CANDLE_HOLDER, IRON_TRIPLE_CANDLE_HOLDER, IRON_SMALL_CHANDELIER, IRON_CHANDELIER;

	public static Block GOLDEN_CHAIN;

	// Registers a block and its item for every field above, under mcwlights:<field name in lower case>
	public static void registerModBlocks()
	{
		try
		{
			// getFields sees only public fields, and each must be static and typed Block, because
			// field.set(null, …) fails on an instance field or on another type, and the catch
			// below does not take that exception. Locale.ROOT makes the lower-casing independent
			// of the default locale, so WHITE_LAMP gives white_lamp everywhere.
			for (Field field : BlockInit.class.getFields())
				field.set(null, register(field.getName().toLowerCase(Locale.ROOT)));
		} catch (IllegalAccessException e)
		{
			// Field.set declares this checked exception, and blocks registered before the failure
			// stay in the registries.
			throw new IllegalStateException(e);
		}
	}

	private static Block register(String name)
	{
		Identifier id = Identifier.fromNamespaceAndPath(MacawsLights.MOD_ID, name);
		BlockBehaviour.Properties properties = BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, id));
		Block block = name.equals("golden_chain") ? new Block(properties)
				: light(name, properties.lightLevel(state -> state.getValue(LightBaseShort.LIT) ? 15 : 0));
		// The item shares the block's id, this time under the item registry, and Item's
		// constructor rejects properties that have no id.
		Item.Properties item = new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id));
		Registry.register(BuiltInRegistries.BLOCK, id, block);
		// Tall lights get a Stackable item and paper lamps a DyeableInfo. The rest get a plain
		// BlockItem, such as lava_lamp, which light makes a LightBaseShort.
		Registry.register(BuiltInRegistries.ITEM, id, block instanceof LightBaseTall ? new Stackable(block, item)
				: name.endsWith("_paper_lamp") ? new DyeableInfo(block, item) : new BlockItem(block, item));
		return block;
	}

	// The 16 coloured lamps are the *_lamp names that are no lava, wall, paper or street lamp
	private static Block light(String name, BlockBehaviour.Properties properties)
	{
		if (name.endsWith("_ceiling_light"))
			return new CeilingLight(properties);
		// This runs before the _lamp case below, because street lamp names also end in _lamp and
		// would otherwise become a Lamp.
		if (name.endsWith("street_lamp"))
			return new ClassicStreet(properties);
		// matches must fit the whole name, so this excludes exactly lava_lamp and names ending in
		// wall_lamp or paper_lamp. redstone_lamp_slab already fails endsWith and falls through to
		// LightBaseShort.
		if (name.endsWith("_lamp") && !name.matches("lava_lamp|.*wall_lamp|.*paper_lamp"))
			return new Lamp(properties);
		return new LightBaseShort(properties);
	}
}
