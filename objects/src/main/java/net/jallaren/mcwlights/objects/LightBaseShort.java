package net.jallaren.mcwlights.objects;

import net.minecraft.world.level.pathfinder.PathComputationType;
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
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.redstone.Orientation;

import org.jetbrains.annotations.Nullable;

public class LightBaseShort extends Block
{
	public static final BooleanProperty LIT = BlockStateProperties.LIT;
	public static final BooleanProperty POWERED = BlockStateProperties.POWERED;

	protected static final VoxelShape BASE = Block.box(5.0D, 0.0D, 5.0D, 11.0D, 16.0D, 11.0D);

	public LightBaseShort(BlockBehaviour.Properties settings)
	{
		super(settings);
		registerDefaultState(defaultBlockState().setValue(LIT, true).setValue(POWERED, false));
	}

	  /**
	   * Any item except this block's own toggles LIT. The own item gets the passing result, so its
	   * normal use goes ahead.
	   */
	  @Override public InteractionResult useItemOn(ItemStack itemstack, BlockState
	  state, Level worldIn, BlockPos pos, Player player, InteractionHand handIn,
	  BlockHitResult hit) { if (itemstack.getItem() !=
	  this.asItem()) { // clicks with this block's own item are ignored
		
		// POWERED is left unchanged, so a manual toggle holds until the redstone power next
		// changes.
		state = state.cycle(LIT);
		worldIn.setBlock(pos, state, 10);

		worldIn.playSound(null, // Player - if non-null, will play sound for every nearby player *except* the
															// specified player
				pos, // The position where the sound will be played
				SoundEvents.LEVER_CLICK, // The sound that will be played
				SoundSource.BLOCKS, // This determines which of the volume sliders affect this sound
				0.5F, // Volume multiplier, 1 is normal, 0.5 is half volume, etc
				worldIn.random.nextFloat() * 0.1F + 0.8F // Pitch multiplier, 1 is normal, 0.5 is half pitch, etc
		);

		return InteractionResult.SUCCESS;
	} else
		return InteractionResult.PASS; }

	// Outline shape of the block
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context)
	{
		return BASE;
	}

	/**
	 * No navigation type treats this block as passable.
	 */
	@Override
	protected boolean isPathfindable(BlockState state, PathComputationType type)
	{
		return false;
	}

	/*
	 * Switches the light when the redstone power at its position changes
	 * 
	 * @param state The state
	 * 
	 * @param world The world
	 * 
	 * @param pos The position
	 */
	@Override
	protected void neighborChanged(BlockState state,

			Level world, BlockPos pos, Block sourceBlock, @Nullable Orientation wireOrientation, boolean notify)
	{
		// Runs on the server only. Clients receive the result through the state update.
		if (!world.isClientSide())
		{
			boolean powered = world.hasNeighborSignal(pos);
			// Acts only on a power edge. Repeated updates with unchanged power keep any manual
			// toggle.
			if (powered != state.getValue(POWERED))
			{
				// The sound plays only when LIT actually changes.
				if (state.getValue(LIT) != powered)
				{

					state = state.setValue(LIT, powered);
					world.playSound(null,
							pos, SoundEvents.LEVER_CLICK, SoundSource.BLOCKS, 0.5F,
							world.random.nextFloat() * 0.1F + 0.8F);
				}

				// POWERED is stored on every edge, even when LIT already matched, so the next edge
				// is still detected.
				world.setBlock(pos, state.setValue(POWERED, powered), Block.UPDATE_CLIENTS);
			}
		}
	}

	@Nullable
	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context)
	{
		BlockState blockstate = this.defaultBlockState();
		// Placing into a powered spot records POWERED, so the first neighbour update sees no edge.
		// LIT is true either way.
		if (context.getLevel().hasNeighborSignal(context.getClickedPos()))
		{
			blockstate = blockstate.setValue(LIT, true).setValue(POWERED, true);
		}

		return blockstate;
	}

	@Override
	public RenderShape getRenderShape(BlockState state)
	{
		return RenderShape.MODEL;
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder)
	{
		builder.add(LIT, POWERED);
	}

	@Override
	public BlockState updateShape(BlockState stateIn, LevelReader worldIn, ScheduledTickAccess tickView, BlockPos currentPos,
			Direction facing, BlockPos facingPos, BlockState facingState, RandomSource rand) {
		return super.updateShape(stateIn, worldIn, tickView, currentPos, facing, facingPos, facingState, rand);
	}

}
