/*
 * Boots the mod once through Main.loadMods, which runs its entrypoints, then checks the shared
 * static registries: exactly the mod's blocks with one item each, the block and item classes that
 * BlockInit picks, the creative tab's order and title, and light emission following LIT.
 */
package net.jallaren.mcwlights;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.jallaren.mcwlights.init.BlockInit;
import net.jallaren.mcwlights.objects.*;
import net.jallaren.mcwlights.util.*;
import net.minecraft.client.main.Main;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

class MacawsLightsTest {
	@BeforeAll
	static void start() throws Exception {
		Main.loadMods();
	}

	@Test
	void startRegistersEveryBlockWithItsItemAndTheTab() {
		// 142 is the number of BlockInit fields, and the count holds only because the stub
		// registries start empty.
		assertEquals(142, BuiltInRegistries.BLOCK.keySet().size());
		assertEquals(BuiltInRegistries.BLOCK.keySet(), BuiltInRegistries.ITEM.keySet());
		assertTrue(BuiltInRegistries.BLOCK.keySet().stream().allMatch(id -> id.namespace().equals("mcwlights")));
		assertSame(BlockInit.WHITE_LAMP, BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("mcwlights", "white_lamp")));
		assertSame(MacawsLights.LIGHTSGROUP, BuiltInRegistries.CREATIVE_MODE_TAB.getValue(Identifier.fromNamespaceAndPath("mcwlights", "mcwlights")));

		// Each sample stands for one class: a coloured lamp, a ceiling light, a soul street lamp,
		// a wall lamp and the chain, then the items of a coloured lamp, a paper lamp and
		// lava_lamp.
		assertEquals(List.of(Lamp.class, CeilingLight.class, ClassicStreet.class, LightBaseShort.class, Block.class, Stackable.class,
				DyeableInfo.class, BlockItem.class), List.of(BlockInit.LIGHT_BLUE_LAMP, BlockInit.BLACK_CEILING_LIGHT,
				BlockInit.SOUL_DOUBLE_STREET_LAMP, BlockInit.SQUARE_WALL_LAMP, BlockInit.GOLDEN_CHAIN, BlockInit.LIGHT_BLUE_LAMP.asItem(),
				BlockInit.PINK_PAPER_LAMP.asItem(), BlockInit.LAVA_LAMP.asItem()).stream().map(Object::getClass).toList());
	}

	@Test
	void tabListsEveryItemInOrderUnderItsTitle() {
		MacawsLights.LIGHTSGROUP.buildContents(new CreativeModeTab.ItemDisplayParameters());
		List<String> ids = MacawsLights.LIGHTSGROUP.getDisplayItems().stream()
				.map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).path()).toList();
		assertEquals(142, ids.size());
		assertEquals("white_lamp", ids.get(0));
		assertEquals("golden_chain", ids.get(141));
		// Each soul tiki torch must come 12 places after its plain torch, so all 12 plain tiki
		// torches must precede the soul ones in the same wood order.
		for (int i = 0; i < ids.size(); i++)
			if (ids.get(i).matches("soul_.*_tiki_torch"))
				assertEquals(ids.get(i), "soul_" + ids.get(i - 12));
		assertEquals("Lights", MacawsLights.LIGHTSGROUP.getDisplayName().getString());
	}

	@Test
	void lightLevelFollowsLit() {
		BlockState lit = BlockInit.WHITE_PAPER_LAMP.defaultBlockState();
		assertEquals(15, lit.getLightEmission());
		assertEquals(0, lit.setValue(LightBaseShort.LIT, false).getLightEmission());
	}
}
