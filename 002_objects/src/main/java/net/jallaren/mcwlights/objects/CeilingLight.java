package net.jallaren.mcwlights.objects;

import net.minecraft.class_10225;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class CeilingLight extends LightBaseTall
{
	/**
	 * Thin 4x16x4 pixel rod through the full block height. TOP and MIDDLE segments use it, so
	 * stacked pieces read as one continuous chain.
	 */
	protected static final class_265 TOP_MID = class_2248.method_9541(6.0D, 0.0D, 6.0D, 10.0D, 16.0D, 10.0D);

	protected static final class_265 ONE = class_2248.method_9541(2.0D, 6.0D, 2.0D, 14.0D, 11.0D, 14.0D);
	protected static final class_265 TWO  = class_2248.method_9541(4.0D, 2.0D, 4.0D, 12.0D, 7.0D, 12.0D);
	protected static final class_265 THREE  = class_2248.method_9541(6.0D, 11.0D, 6.0D, 10.0D, 16.0D, 10.0D);

	/**
	 * Fixture shape for the lowest or single piece: a 4-wide stub from y 11 to 16, a 12-wide shade
	 * at 6..11 and an 8-wide bowl at 2..7, all centred.
	 */
	public static final class_265 BASE_BOTTOM = class_259.method_17786(ONE, TWO, THREE);

	public CeilingLight(class_4970.class_2251 settings)
	{
		super(settings);

		// LightState overwrites this part at placement, so BOTTOM only matters before the
		// neighbours are read.
		this.method_9590(this.method_9564().method_11657(PART, LightPart.BOTTOM).method_11657(LIT, true).method_11657(POWERED, false));
	}

	// Picks the part from the neighbouring lights above and below; only the lowest segment can stay lit
	private class_2680 LightState(class_2680 state, class_4538 access, class_2338 pos)
	{
		final boolean above = access.method_8320(pos.method_10084()).method_26204() == this;
		final boolean below = access.method_8320(pos.method_10074()).method_26204() == this;

		final boolean lit = state.method_11654(LIT);

		// The nested chain below is complete, so the later else pairs with this if. Lit input
		// keeps BOTTOM and BASE lit, and unlit input leaves every part unlit.
		if (lit)

		if (above && below)
			return state.method_11657(PART, LightPart.MIDDLE).method_11657(LIT, false);
		else if (!above && below)
			return state.method_11657(PART, LightPart.TOP).method_11657(LIT, false);
		else if (above && !below)
		{
			return state.method_11657(PART, LightPart.BOTTOM).method_11657(LIT, true);
		} else
			return state.method_11657(PART, LightPart.BASE).method_11657(LIT, true);

		else

		if (above && below)
			return state.method_11657(PART, LightPart.MIDDLE).method_11657(LIT, false);
		else if (!above && below)
			return state.method_11657(PART, LightPart.TOP).method_11657(LIT, false);
		else if (above && !below)
		{
			return state.method_11657(PART, LightPart.BOTTOM).method_11657(LIT, false);
		} else
			return state.method_11657(PART, LightPart.BASE).method_11657(LIT, false);

	}

	@Override
	protected void method_66388(class_2680 state, class_3218 world, class_2338 pos, boolean moved)
	{
		// Writes only when the derived state differs, which avoids a redundant update and its
		// neighbour notifications.
		class_2680 updatedState = LightState(state, world, pos);
		if (!updatedState.equals(state))
			world.method_8652(pos, updatedState, 3);
	}

	@Nullable
	@Override
	public class_2680 method_9605(class_1750 context) {
		// Part and LIT come from the blocks above and below the placement position, whatever state
		// the parent returned.
		return LightState(super.method_9605(context), context.method_8045(), context.method_8037());
	}

	@Override
	public class_2680 method_9559(class_2680 stateIn, class_4538 worldIn, class_10225 tickView, class_2338 currentPos,
			class_2350 facing, class_2338 facingPos, class_2680 facingState, class_5819 rand) {
		// Runs for every neighbour direction, but only the blocks directly above and below change
		// the result.
		return LightState(stateIn, worldIn, currentPos);
	}
	
	@Override
	public class_1269 method_55765(class_1799 itemstack, class_2680 state, class_1937 worldIn, class_2338 pos,
			class_1657 player, class_1268 handIn, class_3965 hit) {
		LightPart part = state.method_11654(PART);
		class_1792 item = itemstack.method_7909();

		if (item != this.method_8389()) { // clicks with this block's own item are ignored
			if (!worldIn.method_8608() && part == LightPart.TOP || part == LightPart.MIDDLE)
			return class_1269.field_5811;
			
			// Only BOTTOM and BASE flip LIT. Upper segments never toggle and stay unlit.
			if (part == LightPart.BOTTOM || part == LightPart.BASE) {
			state = state.method_28493(LIT);
			worldIn.method_8652(pos, state, 10);
				
			// The pitch is drawn from 0.8 up to just under 0.9.
			worldIn.method_8396(
				null, // Player - if non-null, will play sound for every nearby player *except* the
						// specified player
				pos, // The position where the sound will be played
				class_3417.field_14962, // The sound that will be played
				class_3419.field_15245, // This determines which of the volume sliders affect this sound
				0.5F, // Volume multiplier, 1 is normal, 0.5 is half volume, etc
				worldIn.field_9229.method_43057() * 0.1F + 0.8F // Pitch multiplier, 1 is normal, 0.5 is half pitch,
																// etc
				);
			
			return class_1269.field_5812;
		}
		return class_1269.field_5812;
		} else
			return class_1269.field_5811;
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 worldIn, class_2338 pos, class_3726 context) {
		// Upper segments collide as the rod, and the lowest or single piece as the fixture.
		switch ((LightPart) state.method_11654(PART)) {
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
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// All three properties must be registered here, or the constructor's default state could
		// not set them.
		builder.method_11667( PART, LIT,POWERED);
	}
}
