package net.jallaren.mcwlights.objects;

import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.util.RandomSource;

import org.jetbrains.annotations.Nullable;

public class CeilingLight extends LightBaseTall
{
	/**
	 * Thin 4x16x4 pixel rod through the full block height. TOP and MIDDLE segments use it, so
	 * stacked pieces read as one continuous chain.
	 */
	protected static final VoxelShape TOP_MID = Block.box(6.0D, 0.0D, 6.0D, 10.0D, 16.0D, 10.0D);

	protected static final VoxelShape SHADE = Block.box(2.0D, 6.0D, 2.0D, 14.0D, 11.0D, 14.0D);
	protected static final VoxelShape BOWL  = Block.box(4.0D, 2.0D, 4.0D, 12.0D, 7.0D, 12.0D);
	protected static final VoxelShape STUB  = Block.box(6.0D, 11.0D, 6.0D, 10.0D, 16.0D, 10.0D);

	/**
	 * Fixture shape for the lowest or single piece: a 4-wide stub from y 11 to 16, a 12-wide shade
	 * at 6..11 and an 8-wide bowl at 2..7, all centred.
	 */
	public static final VoxelShape BASE_BOTTOM = Shapes.or(SHADE, BOWL, STUB);

	public CeilingLight(BlockBehaviour.Properties settings)
	{
		super(settings);

		// LightState overwrites this part at placement, so BOTTOM only matters before the
		// neighbours are read.
		this.registerDefaultState(this.defaultBlockState().setValue(PART, LightPart.BOTTOM).setValue(LIT, true).setValue(POWERED, false));
	}

	// Picks the part from the neighbouring lights above and below; only the lowest segment can stay lit
	private BlockState LightState(BlockState state, LevelReader access, BlockPos pos)
	{
		final boolean above = access.getBlockState(pos.above()).getBlock() == this;
		final boolean below = access.getBlockState(pos.below()).getBlock() == this;

		// The nested chain below is complete, so the later else pairs with this if. Lit input
		// keeps BOTTOM and BASE lit, and unlit input leaves every part unlit.
		if (state.getValue(LIT))

		if (above && below)
			return state.setValue(PART, LightPart.MIDDLE).setValue(LIT, false);
		else if (!above && below)
			return state.setValue(PART, LightPart.TOP).setValue(LIT, false);
		else if (above && !below)
		{
			return state.setValue(PART, LightPart.BOTTOM).setValue(LIT, true);
		} else
			return state.setValue(PART, LightPart.BASE).setValue(LIT, true);

		else

		if (above && below)
			return state.setValue(PART, LightPart.MIDDLE).setValue(LIT, false);
		else if (!above && below)
			return state.setValue(PART, LightPart.TOP).setValue(LIT, false);
		else if (above && !below)
		{
			return state.setValue(PART, LightPart.BOTTOM).setValue(LIT, false);
		} else
			return state.setValue(PART, LightPart.BASE).setValue(LIT, false);

	}

	@Override
	protected void affectNeighborsAfterRemoval(BlockState state, ServerLevel world, BlockPos pos, boolean moved)
	{
		// Writes only while this light still stands at pos and the derived state differs, which
		// avoids putting back a broken light and a redundant update with its neighbour notifications.
		BlockState updatedState = LightState(state, world, pos);
		if (!updatedState.equals(state) && world.getBlockState(pos).getBlock() == this)
			world.setBlock(pos, updatedState, Block.UPDATE_ALL);
	}

	@Nullable
	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Part and LIT come from the blocks above and below the placement position, whatever state
		// the parent returned.
		return LightState(super.getStateForPlacement(context), context.getLevel(), context.getClickedPos());
	}

	@Override
	public BlockState updateShape(BlockState stateIn, LevelReader worldIn, ScheduledTickAccess tickView, BlockPos currentPos,
			Direction facing, BlockPos facingPos, BlockState facingState, RandomSource rand) {
		// Runs for every neighbour direction, but only the blocks directly above and below change
		// the result.
		return LightState(stateIn, worldIn, currentPos);
	}
	
	@Override
	public InteractionResult useItemOn(ItemStack itemstack, BlockState state, Level worldIn, BlockPos pos,
			Player player, InteractionHand handIn, BlockHitResult hit) {
		LightPart part = state.getValue(PART);

		if (itemstack.getItem() != this.asItem()) { // clicks with this block's own item are ignored
			if (part == LightPart.TOP || part == LightPart.MIDDLE)
			return InteractionResult.PASS;
			
			// Only BOTTOM and BASE flip LIT. Upper segments never toggle and stay unlit.
			if (part == LightPart.BOTTOM || part == LightPart.BASE) {
			state = state.cycle(LIT);
			worldIn.setBlock(pos, state, 10);
				
			// The pitch is drawn from 0.8 up to just under 0.9.
			worldIn.playSound(
				null, // Player - if non-null, will play sound for every nearby player *except* the
						// specified player
				pos, // The position where the sound will be played
				SoundEvents.LEVER_CLICK, // The sound that will be played
				SoundSource.BLOCKS, // This determines which of the volume sliders affect this sound
				0.5F, // Volume multiplier, 1 is normal, 0.5 is half volume, etc
				worldIn.random.nextFloat() * 0.1F + 0.8F // Pitch multiplier, 1 is normal, 0.5 is half pitch,
																// etc
				);
			
			return InteractionResult.SUCCESS;
		}
		return InteractionResult.SUCCESS;
		} else
			return InteractionResult.PASS;
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
		// Upper segments collide as the rod, and the lowest or single piece as the fixture.
		switch (state.getValue(PART)) {
		case BASE:
			return BASE_BOTTOM;
		case TOP:
			return TOP_MID;
		case MIDDLE:
			return TOP_MID;
		case BOTTOM:
			return BASE_BOTTOM;
		default:
			return BASE_BOTTOM;
		}
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		// All three properties must be registered here, or the constructor's default state could
		// not set them.
		builder.add( PART, LIT,POWERED);
	}
}
