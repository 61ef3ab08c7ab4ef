/*
 * Gives a street light block its outline for each segment of a stack, picking one of three shapes
 * from the PART value it inherits. It also registers the part, lit and powered properties that its
 * default state relies on. A lone BASE block is a short post with head and cap, a TOP block is a
 * lantern on a stub, and MIDDLE or BOTTOM blocks are a plain pole.
 */
package net.jallaren.mcwlights.objects;

import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ClassicStreet extends LightBaseTall {

	protected static final VoxelShape HEAD = Block.box(5.0D, 7.0D, 5.0D, 11.0D, 15.0D, 11.0D);
	protected static final VoxelShape POST = Block.box(6.0D, 0.0D, 6.0D, 10.0D, 7.0D, 10.0D);
	protected static final VoxelShape CAP = Block.box(6.0D, 15.0D, 6.0D, 10.0D, 16.0D, 10.0D);
	/**
	 * The post covers y 0 to 7, the head 7 to 15 and the cap 15 to 16, so the union spans the full
	 * block height.
	 */
	public static final VoxelShape BASE = Shapes.or(HEAD, POST, CAP);

	protected static final VoxelShape TOP_STUB = Block.box(7.0D, 0.0D, 7.0D, 9.0D, 2.0D, 9.0D);
	protected static final VoxelShape LANTERN = Block.box(5.0D, 2.0D, 5.0D, 11.0D, 10.0D, 11.0D);
	protected static final VoxelShape TOP_CAP = Block.box(6.0D, 10.0D, 6.0D, 10.0D, 11.0D, 10.0D);
	/**
	 * Units are sixteenths of a block, so the cap ends at y 11 and leaves the upper part of the
	 * top segment empty.
	 */
	public static final VoxelShape TOP = Shapes.or(TOP_STUB, LANTERN, TOP_CAP);

	protected static final VoxelShape MIDDLE_BOTTOM = Block.box(6.0D, 0.0D, 6.0D, 10.0D, 16.0D, 10.0D);

	public ClassicStreet(BlockBehaviour.Properties settings) {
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
			return BASE;
		}
	}

	/**
	 * All three properties must be added here, because the constructor's setValue calls on the
	 * default state need each one to be in the definition.
	 */
	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(PART, LIT, POWERED);
	}

}
