/*
 * A light that joins copies of itself stacked vertically into one column. On placement and on
 * every shape update it recomputes PART from whether the same block sits directly above and below,
 * alongside the LIT and POWERED handling it inherits. A lone block is BASE, the lowest of a column
 * BOTTOM, the highest TOP and the rest MIDDLE. Breaking a middle block turns its neighbours back
 * into BASE through their own shape updates.
 */
package net.jallaren.mcwlights.objects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;

import org.jetbrains.annotations.Nullable;

public class LightBaseTall extends LightBaseShort
{
	public static final EnumProperty<LightPart> PART = EnumProperty.create("part", LightPart.class);

	public LightBaseTall(BlockBehaviour.Properties settings)
	{
		super(settings);
	}

	// Picks the part from whether the same block stands directly above and directly below
	private BlockState withPart(BlockState state, LevelReader world, BlockPos pos)
	{
		// Blocks are compared with ==, so only the very same block joins a column: a white_lamp on
		// an orange_lamp leaves both BASE.
		final boolean above = world.getBlockState(pos.above()).getBlock() == this;
		final boolean below = world.getBlockState(pos.below()).getBlock() == this;
		return state.setValue(PART, above && below ? LightPart.MIDDLE : below ? LightPart.TOP : above ? LightPart.BOTTOM : LightPart.BASE);
	}

	@Nullable
	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context)
	{
		return withPart(super.getStateForPlacement(context), context.getLevel(), context.getClickedPos());
	}

	@Override
	public BlockState updateShape(BlockState stateIn, LevelReader worldIn, ScheduledTickAccess tickView, BlockPos currentPos,
			Direction facing, BlockPos facingPos, BlockState facingState, RandomSource rand)
	{
		return withPart(super.updateShape(stateIn, worldIn, tickView, currentPos, facing, facingPos, facingState, rand), worldIn, currentPos);
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder)
	{
		builder.add(PART, LIT, POWERED);
	}
}
