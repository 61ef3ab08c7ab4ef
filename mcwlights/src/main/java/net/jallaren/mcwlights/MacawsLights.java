/*
 * Builds one creative-menu tab that lists the mod's lighting blocks and, at startup, hands block
 * registration to BlockInit. The tab is registered from a static field initializer, so it enters
 * the creative tab registry as soon as the class is initialized, which the JVM guarantees happens
 * before onInitialize can run on an instance. The tab's icon and item list are given as lambdas,
 * so they read BlockInit's fields only when the game later asks for them, not when the tab is
 * registered. Keeping those reads inside lambdas is what lets the tab be registered before
 * registerModBlocks runs.
 */
package net.jallaren.mcwlights;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.jallaren.mcwlights.init.BlockInit;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

/**
 * Entry point class; the loader calls onInitialize on an instance, and by then the static tab
 * field has already been set.
 */
public class MacawsLights implements ModInitializer {
	/**
	 * Namespace for the mod's identifiers; it also serves as the path of the tab's identifier,
	 * giving mcwlights:mcwlights.
	 */
	public static final String MOD_ID = "mcwlights";

	/**
	 * Registry.register returns the tab it was passed, so this field holds the registered instance
	 * itself. The title is a translation key, resolved against language files when it is
	 * displayed. The icon supplier builds a new ItemStack of the blue lamp each time it is called.
	 */
	public static final CreativeModeTab LIGHTSGROUP =
		Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB,
		Identifier.fromNamespaceAndPath(MOD_ID, MOD_ID),
		FabricCreativeModeTab.builder()
				.title(Component.translatable("itemGroup.mcwlights.lightsgroup"))
				.icon(() -> new ItemStack(BlockInit.BLUE_LAMP))
				.displayItems((itemDisplayParameters, entries) -> {
					//Lamps
					entries.accept(BlockInit.WHITE_LAMP);
					// This callback runs whenever the tab's contents are built, and entries appear
					// in the menu in exactly the order they are accepted here, so moving a line
					// moves the item in the tab. The BlockInit fields are read at that moment, not
					// when the class loads.
					entries.accept(BlockInit.ORANGE_LAMP);
					entries.accept(BlockInit.MAGENTA_LAMP);
					entries.accept(BlockInit.LIGHT_BLUE_LAMP);
					entries.accept(BlockInit.YELLOW_LAMP);
					entries.accept(BlockInit.LIME_LAMP);
					entries.accept(BlockInit.PINK_LAMP);
					entries.accept(BlockInit.GRAY_LAMP);
					entries.accept(BlockInit.LIGHT_GRAY_LAMP);
					entries.accept(BlockInit.CYAN_LAMP);
					entries.accept(BlockInit.PURPLE_LAMP);
					entries.accept(BlockInit.BLUE_LAMP);
					entries.accept(BlockInit.BROWN_LAMP);
					entries.accept(BlockInit.GREEN_LAMP);
					entries.accept(BlockInit.RED_LAMP);
					entries.accept(BlockInit.BLACK_LAMP);



					//Tiki Torch
					entries.accept(BlockInit.OAK_TIKI_TORCH);
					// The twelve wood kinds run oak through pale oak, and the soul group below
					// repeats them in the same order.
					entries.accept(BlockInit.SPRUCE_TIKI_TORCH);
					entries.accept(BlockInit.BIRCH_TIKI_TORCH);
					entries.accept(BlockInit.JUNGLE_TIKI_TORCH);
					entries.accept(BlockInit.ACACIA_TIKI_TORCH);
					entries.accept(BlockInit.DARK_OAK_TIKI_TORCH);
					entries.accept(BlockInit.CRIMSON_TIKI_TORCH);
					entries.accept(BlockInit.WARPED_TIKI_TORCH);
					entries.accept(BlockInit.MANGROVE_TIKI_TORCH);
					entries.accept(BlockInit.CHERRY_TIKI_TORCH);
					entries.accept(BlockInit.BAMBOO_TIKI_TORCH);
					entries.accept(BlockInit.PALE_OAK_TIKI_TORCH);

					// The soul variants form their own run after all twelve plain tiki torches
					// rather than alternating with them.
					entries.accept(BlockInit.SOUL_OAK_TIKI_TORCH);
					entries.accept(BlockInit.SOUL_SPRUCE_TIKI_TORCH);
					entries.accept(BlockInit.SOUL_BIRCH_TIKI_TORCH);
					entries.accept(BlockInit.SOUL_JUNGLE_TIKI_TORCH);
					entries.accept(BlockInit.SOUL_ACACIA_TIKI_TORCH);
					entries.accept(BlockInit.SOUL_DARK_OAK_TIKI_TORCH);
					entries.accept(BlockInit.SOUL_CRIMSON_TIKI_TORCH);
					entries.accept(BlockInit.SOUL_WARPED_TIKI_TORCH);
					entries.accept(BlockInit.SOUL_MANGROVE_TIKI_TORCH);
					entries.accept(BlockInit.SOUL_CHERRY_TIKI_TORCH);
					entries.accept(BlockInit.SOUL_BAMBOO_TIKI_TORCH);
					entries.accept(BlockInit.SOUL_PALE_OAK_TIKI_TORCH);

					//Ceiling Lights
					entries.accept(BlockInit.WHITE_CEILING_LIGHT);
					entries.accept(BlockInit.ORANGE_CEILING_LIGHT);
					entries.accept(BlockInit.MAGENTA_CEILING_LIGHT);
					entries.accept(BlockInit.LIGHT_BLUE_CEILING_LIGHT);
					entries.accept(BlockInit.YELLOW_CEILING_LIGHT);
					entries.accept(BlockInit.LIME_CEILING_LIGHT);
					entries.accept(BlockInit.PINK_CEILING_LIGHT);
					entries.accept(BlockInit.GRAY_CEILING_LIGHT);
					entries.accept(BlockInit.LIGHT_GRAY_CEILING_LIGHT);
					entries.accept(BlockInit.CYAN_CEILING_LIGHT);
					entries.accept(BlockInit.PURPLE_CEILING_LIGHT);
					entries.accept(BlockInit.BLUE_CEILING_LIGHT);
					entries.accept(BlockInit.BROWN_CEILING_LIGHT);
					entries.accept(BlockInit.GREEN_CEILING_LIGHT);
					entries.accept(BlockInit.RED_CEILING_LIGHT);
					entries.accept(BlockInit.BLACK_CEILING_LIGHT);

					//Street Lamps
					entries.accept(BlockInit.CLASSIC_STREET_LAMP);
					// Plain street lamps come before their soul counterparts, and the lava lamp
					// closes this group.
					entries.accept(BlockInit.DOUBLE_STREET_LAMP);
					entries.accept(BlockInit.SOUL_CLASSIC_STREET_LAMP);
					entries.accept(BlockInit.SOUL_DOUBLE_STREET_LAMP);
					entries.accept(BlockInit.LAVA_LAMP);

					//Garden Lights
					entries.accept(BlockInit.GARDEN_LIGHT);
					entries.accept(BlockInit.THIN_GARDEN_LIGHT);
					entries.accept(BlockInit.TOWER_GARDEN_LIGHT);
					entries.accept(BlockInit.COVERED_GARDEN_LIGHT);
					entries.accept(BlockInit.STRIPED_GARDEN_LIGHT);
					entries.accept(BlockInit.ROUND_GARDEN_LIGHT);

					//Paper Lamps
					entries.accept(BlockInit.WHITE_PAPER_LAMP);
					// Paper lamps use a different colour order from the lamps and ceiling lights
					// above. They run white, the grays and black first, then warm to cool colours,
					// so a new colour added here must follow this group's own order.
					entries.accept(BlockInit.LIGHT_GRAY_PAPER_LAMP);
					entries.accept(BlockInit.GRAY_PAPER_LAMP);
					entries.accept(BlockInit.BLACK_PAPER_LAMP);
					entries.accept(BlockInit.BROWN_PAPER_LAMP);
					entries.accept(BlockInit.RED_PAPER_LAMP);
					entries.accept(BlockInit.ORANGE_PAPER_LAMP);
					entries.accept(BlockInit.YELLOW_PAPER_LAMP);
					entries.accept(BlockInit.LIME_PAPER_LAMP);
					entries.accept(BlockInit.GREEN_PAPER_LAMP);
					entries.accept(BlockInit.CYAN_PAPER_LAMP);
					entries.accept(BlockInit.LIGHT_BLUE_PAPER_LAMP);
					entries.accept(BlockInit.BLUE_PAPER_LAMP);
					entries.accept(BlockInit.PURPLE_PAPER_LAMP);
					entries.accept(BlockInit.MAGENTA_PAPER_LAMP);
					entries.accept(BlockInit.PINK_PAPER_LAMP);

					//Hanging Lanterns
					entries.accept(BlockInit.STRIPED_LANTERN);
					// Seven hanging styles; the wall lantern group below lists these same seven in
					// the same order after a plain wall lantern.
					entries.accept(BlockInit.COVERED_LANTERN);
					entries.accept(BlockInit.CHAIN_LANTERN);
					entries.accept(BlockInit.TAVERN_LANTERN);
					entries.accept(BlockInit.FESTIVE_LANTERN);
					entries.accept(BlockInit.CROSS_LANTERN);
					entries.accept(BlockInit.BELL_LANTERN);

					//Wall Lanterns
					entries.accept(BlockInit.WALL_LANTERN);
					entries.accept(BlockInit.STRIPED_WALL_LANTERN);
					entries.accept(BlockInit.COVERED_WALL_LANTERN);
					entries.accept(BlockInit.CHAIN_WALL_LANTERN);
					entries.accept(BlockInit.TAVERN_WALL_LANTERN);
					entries.accept(BlockInit.FESTIVE_WALL_LANTERN);
					entries.accept(BlockInit.CROSS_WALL_LANTERN);
					entries.accept(BlockInit.BELL_WALL_LANTERN);

					//Wall Lamps
					entries.accept(BlockInit.WALL_LAMP);
					// Only two wall lamps are listed, the round one first.
					entries.accept(BlockInit.SQUARE_WALL_LAMP);

					//Torches
					entries.accept(BlockInit.FRAMED_TORCH);
					// Five torch variants, listed separately from the tiki torches and street
					// lamps.
					entries.accept(BlockInit.IRON_FRAMED_TORCH);
					entries.accept(BlockInit.REINFORCED_TORCH);
					entries.accept(BlockInit.RUSTIC_TORCH);
					entries.accept(BlockInit.UPGRADED_TORCH);

					//Slabs
					entries.accept(BlockInit.REDSTONE_LAMP_SLAB);
					// Light-emitting slabs, one for each listed light source block.
					entries.accept(BlockInit.GLOWSTONE_SLAB);
					entries.accept(BlockInit.SHROOMLIGHT_SLAB);
					entries.accept(BlockInit.SEA_LANTERN_SLAB);


					//Ceiling Fans
					entries.accept(BlockInit.OAK_CEILING_FAN_LIGHT);
					// Eleven wood kinds in the same order as the tiki torches, but with no bamboo
					// entry.
					entries.accept(BlockInit.SPRUCE_CEILING_FAN_LIGHT);
					entries.accept(BlockInit.BIRCH_CEILING_FAN_LIGHT);
					entries.accept(BlockInit.JUNGLE_CEILING_FAN_LIGHT);
					entries.accept(BlockInit.ACACIA_CEILING_FAN_LIGHT);
					entries.accept(BlockInit.DARK_OAK_CEILING_FAN_LIGHT);
					entries.accept(BlockInit.CRIMSON_CEILING_FAN_LIGHT);
					entries.accept(BlockInit.WARPED_CEILING_FAN_LIGHT);
					entries.accept(BlockInit.MANGROVE_CEILING_FAN_LIGHT);
					entries.accept(BlockInit.CHERRY_CEILING_FAN_LIGHT);
					entries.accept(BlockInit.PALE_OAK_CEILING_FAN_LIGHT);

					//Candle Holders ( Golden )
					entries.accept(BlockInit.GOLDEN_LOW_CANDLE_HOLDER);
					// Each metal's candle holders follow the same seven-step order, from the low
					// holder up to the full chandelier, and the copper and iron groups below
					// repeat it.
					entries.accept(BlockInit.GOLDEN_CANDLE_HOLDER);
					entries.accept(BlockInit.GOLDEN_WALL_CANDLE_HOLDER);
					entries.accept(BlockInit.GOLDEN_DOUBLE_CANDLE_HOLDER);
					entries.accept(BlockInit.GOLDEN_TRIPLE_CANDLE_HOLDER);
					entries.accept(BlockInit.GOLDEN_SMALL_CHANDELIER);
					entries.accept(BlockInit.GOLDEN_CHANDELIER);

					//Candle Holders (Copper )
					entries.accept(BlockInit.COPPER_LOW_CANDLE_HOLDER);
					// Same seven steps as the golden group, in copper.
					entries.accept(BlockInit.COPPER_CANDLE_HOLDER);
					entries.accept(BlockInit.COPPER_WALL_CANDLE_HOLDER);
					entries.accept(BlockInit.COPPER_DOUBLE_CANDLE_HOLDER);
					entries.accept(BlockInit.COPPER_TRIPLE_CANDLE_HOLDER);
					entries.accept(BlockInit.COPPER_SMALL_CHANDELIER);
					entries.accept(BlockInit.COPPER_CHANDELIER);


					//Candle Holders (Iron )
					entries.accept(BlockInit.IRON_LOW_CANDLE_HOLDER);
					// Same seven steps again, in iron, ending the candle holders.
					entries.accept(BlockInit.IRON_CANDLE_HOLDER);
					entries.accept(BlockInit.IRON_WALL_CANDLE_HOLDER);
					entries.accept(BlockInit.IRON_DOUBLE_CANDLE_HOLDER);
					entries.accept(BlockInit.IRON_TRIPLE_CANDLE_HOLDER);
					entries.accept(BlockInit.IRON_SMALL_CHANDELIER);
					entries.accept(BlockInit.IRON_CHANDELIER);

					//Misc
					entries.accept(BlockInit.GOLDEN_CHAIN);
				})
				.build());

	@Override
	public void onInitialize() {
		// Block registration runs here at startup, after the tab above is already in the registry.
		// The tab's lambdas must not be run before this call.
		BlockInit.registerModBlocks();
	}
}
