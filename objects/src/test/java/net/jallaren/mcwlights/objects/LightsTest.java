/*
 * Drives the light blocks on a stub ServerLevel without loading the mod. block builds a light with
 * an id plus a BlockItem for it, place stores the state that getStateForPlacement picks, use
 * clicks a position with a stack, and powerChanges sends a neighbour update after a test edits
 * level.powered. at keeps only a state's property list, and JUnit gives each test a fresh level.
 */
package net.jallaren.mcwlights.objects;

import static net.minecraft.world.InteractionResult.PASS;
import static net.minecraft.world.InteractionResult.SUCCESS;
import static org.junit.jupiter.api.Assertions.*;

import java.util.function.Function;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level.PlayedSound;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.VoxelShape;

class LightsTest {
	private final ServerLevel level = new ServerLevel();
	private final BlockPos pos = new BlockPos(0, 5, 0), up = pos.above(), down = pos.below();

	private static <T extends Block> T block(Function<BlockBehaviour.Properties, T> factory, String name) {
		Identifier id = Identifier.fromNamespaceAndPath("mcwlights", name);
		T block = factory.apply(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, id)));
		new BlockItem(block, new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id)));
		return block;
	}

	private String at(BlockPos at) {
		String state = level.getBlockState(at).toString();
		return state.substring(state.indexOf('['));
	}

	private String place(Block block, BlockPos at) {
		level.setBlock(at, block.getStateForPlacement(new BlockPlaceContext(level, at)), 3);
		return at(at);
	}

	private InteractionResult use(ItemStack stack, BlockPos at) {
		return level.getBlockState(at).useItemOn(stack, level, null, InteractionHand.MAIN_HAND, new BlockHitResult(at));
	}

	private String powerChanges() {
		level.getBlockState(pos).handleNeighborChanged(level, pos, Blocks.AIR, null, false);
		return at(pos);
	}

	@Test
	void placedShortLightIsLitAndRecordsPower() {
		LightBaseShort light = block(LightBaseShort::new, "short");
		assertEquals("[lit=true,powered=false]", place(light, pos));
		// Power is sampled at placement: up is marked powered first, so the light placed there
		// starts with powered=true yet is still lit.
		level.powered.add(up);
		assertEquals("[lit=true,powered=true]", place(light, up));
	}

	@Test
	void otherItemOrEmptyHandTogglesWithLeverClickAndOwnItemPasses() {
		LightBaseShort light = block(LightBaseShort::new, "short");
		place(light, pos);
		// Another block's item acts like an empty hand and toggles the light. Only the light's own
		// item passes, leaving the state that the empty-hand click set.
		assertEquals(SUCCESS, use(new ItemStack(block(Block::new, "other")), pos));
		assertEquals("[lit=false,powered=false]", at(pos));
		assertEquals(SUCCESS, use(ItemStack.EMPTY, pos));
		assertEquals(PASS, use(new ItemStack(light), pos));
		assertEquals("[lit=true,powered=false]", at(pos));
		// Two toggles give two sounds, each a lever click at volume 0.5 with a pitch in [0.8,
		// 0.9), so the pitch is copied from the recorded sound and checked by range.
		assertEquals(2, level.playedSounds.size());
		for (PlayedSound sound : level.playedSounds) {
			assertEquals(new PlayedSound(SoundEvents.LEVER_CLICK, SoundSource.BLOCKS, 0.5F, sound.pitch()), sound);
			assertTrue(sound.pitch() >= 0.8F && sound.pitch() < 0.9F);
		}
	}

	@Test
	void powerEdgesSetLitAndManualToggleHolds() {
		place(block(LightBaseShort::new, "short"), pos);
		// Only changes in power set lit. Rising power lights it silently and falling power turns
		// it off with one click. After a manual toggle back on, an update with unchanged power
		// leaves lit=true.
		level.powered.add(pos);
		assertEquals("[lit=true,powered=true]", powerChanges());
		assertTrue(level.playedSounds.isEmpty());
		level.powered.remove(pos);
		assertEquals("[lit=false,powered=false]", powerChanges());
		assertEquals(1, level.playedSounds.size());
		use(ItemStack.EMPTY, pos);
		assertEquals("[lit=true,powered=false]", powerChanges());
	}

	/**
	 * Stacks the light at down, pos and up and checks four things: each placement relabels the
	 * block below, BOTTOM and MIDDLE share the lower shape, TOP has its own, and removing the
	 * middle leaves two lone BASE blocks with the base shape.
	 */
	private void assertStacks(LightBaseTall light, VoxelShape base, VoxelShape top, VoxelShape lower) {
		assertEquals("[lit=true,part=base,powered=false]", place(light, down));
		assertEquals("[lit=true,part=top,powered=false]", place(light, pos));
		assertEquals("[lit=true,part=bottom,powered=false]", at(down));
		place(light, up);
		assertEquals("[lit=true,part=middle,powered=false][lit=true,part=top,powered=false]", at(pos) + at(up));
		assertEquals(lower, level.getBlockState(down).getShape(level, down));
		assertEquals(lower, level.getBlockState(pos).getShape(level, pos));
		assertEquals(top, level.getBlockState(up).getShape(level, up));
		level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
		assertEquals("[lit=true,part=base,powered=false][lit=true,part=base,powered=false]", at(down) + at(up));
		assertEquals(base, level.getBlockState(up).getShape(level, up));
	}

	@Test
	void tallLightsStackIntoPartsWithTheirOwnShapes() {
		// Block.box takes pixels from 0 to 16. The lamp's base spans 2 to 14 at full height, its
		// top stops at 15, and its lower parts are a thinner 4 to 12 post.
		assertStacks(block(Lamp::new, "lamp"), Block.box(2, 0, 2, 14, 16, 14), Block.box(2, 0, 2, 14, 15, 14), Block.box(4, 0, 4, 12, 16, 12));
		assertStacks(block(ClassicStreet::new, "street"), ClassicStreet.BASE, ClassicStreet.TOP, Block.box(6, 0, 6, 10, 16, 10));
	}

	@Test
	void ceilingLightsLightOnlyTheLowestSegmentAndToggleThere() {
		CeilingLight light = block(CeilingLight::new, "ceiling");
		// A single ceiling light toggles like any light, and the two clicks leave it lit again
		// before the column is built below it.
		place(light, up);
		assertEquals(SUCCESS, use(ItemStack.EMPTY, up));
		assertEquals("[lit=false,part=base,powered=false]", at(up));
		use(ItemStack.EMPTY, up);
		// Hanging pos and down beneath up makes down the BOTTOM. Only that lowest segment stays
		// lit and answers clicks, while TOP and MIDDLE are unlit and pass.
		place(light, pos);
		place(light, down);
		assertEquals("[lit=false,part=top,powered=false][lit=false,part=middle,powered=false][lit=true,part=bottom,powered=false]",
				at(up) + at(pos) + at(down));
		assertEquals(PASS, use(ItemStack.EMPTY, up));
		assertEquals(PASS, use(ItemStack.EMPTY, pos));
		assertEquals(SUCCESS, use(ItemStack.EMPTY, down));
		assertEquals("[lit=false,part=top,powered=false][lit=false,part=middle,powered=false][lit=false,part=bottom,powered=false]",
				at(up) + at(pos) + at(down));
		// Powering the top segment and then breaking it must still leave air there.
		level.powered.add(up);
		level.getBlockState(up).handleNeighborChanged(level, up, Blocks.AIR, null, false);
		level.setBlock(up, Blocks.AIR.defaultBlockState(), 3);
		assertEquals(Blocks.AIR, level.getBlockState(up).getBlock());
	}
}
