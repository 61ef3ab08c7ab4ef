/*
 * Checks that the DyeableInfo and Stackable items each add a single gray translatable tooltip line
 * under their own key. One block and one item properties object, both with the same id, are shared
 * by both items; each item's appendHoverText writes into a list and the list is compared with the
 * one expected line.
 */
package net.jallaren.mcwlights.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

class TooltipTest {
	private static final Identifier ID = Identifier.fromNamespaceAndPath("mcwlights", "lamp");
	private static final Block BLOCK = new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ID)));
	private static final Item.Properties PROPERTIES = new Item.Properties().setId(ResourceKey.create(Registries.ITEM, ID));

	/**
	 * Only the line consumer is real and every other argument is null. The whole list is compared,
	 * so an extra line, a missing line or another style fails the test.
	 */
	private static void assertTooltip(String key, Item item) {
		List<Component> lines = new ArrayList<>();
		item.appendHoverText(null, null, null, lines::add, null);
		assertEquals(List.of(Component.translatable(key).withStyle(ChatFormatting.GRAY)), lines);
	}

	@Test
	void dyeableInfoAndStackableAddOneGrayLineWithTheirKey() {
		assertTooltip("mcwlights.lights.dyeableinfo", new DyeableInfo(BLOCK, PROPERTIES));
		assertTooltip("mcwlights.lights.stackableinfo", new Stackable(BLOCK, PROPERTIES));
	}
}
