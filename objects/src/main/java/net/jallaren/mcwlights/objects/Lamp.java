/*
 * Gives a lamp block its outline for each stack segment chosen by the PART value, and declares the
 * part, lit and powered properties its default state uses. A BASE block is a whole lamp with foot,
 * neck and shade, and TOP is one wide shade box. MIDDLE and BOTTOM share an 8 by 8 column.
 */
package net.jallaren.mcwlights.objects;

import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Lamp extends LightBaseTall {
	/**
	 * Bound to the standard lit property, so this class's constructor and property definition both
	 * refer to it through this field.
	 */
	private static final BooleanProperty LIT = BlockStateProperties.LIT;
	private static final VoxelShape FOOT = Block.box(4.0D, 0.0D, 4.0D, 12.0D, 2.0D, 12.0D);
	private static final VoxelShape NECK = Block.box(6.0D, 2.0D, 6.0D, 10.0D, 6.0D, 10.0D);
	private static final VoxelShape SHADE = Block.box(2.0D, 6.0D, 2.0D, 14.0D, 16.0D, 14.0D);
	/**
	 * The foot (y 0 to 2), neck (2 to 6) and shade (6 to 16) stack without gaps into one
	 * full-height shape.
	 */
	private static final VoxelShape BASE = Shapes.or(FOOT, NECK, SHADE);

	private static final VoxelShape TOP = Block.box(2.0D, 0.0D, 2.0D, 14.0D, 15.0D, 14.0D);
	private static final VoxelShape MIDDLE_BOTTOM = Block.box(4.0D, 0.0D, 4.0D, 12.0D, 16.0D, 12.0D);

	public Lamp(BlockBehaviour.Properties settings) {
		super(settings);
		this.registerDefaultState(this.defaultBlockState().setValue(PART, LightPart.BASE).setValue(LIT, true)
				.setValue(POWERED, false));
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {

		switch (state.getValue(PART)) {
		case BASE:
			return BASE;
		case TOP:
			return TOP;
		case MIDDLE:
			return MIDDLE_BOTTOM;
		case BOTTOM:
			return MIDDLE_BOTTOM;
		default:
			// Reached only for a PART value outside the four cases above, and falls back to the
			// standalone shape.
			return BASE;
		}

	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(PART, LIT, POWERED);
	}

}
