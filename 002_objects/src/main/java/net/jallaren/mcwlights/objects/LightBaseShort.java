package net.jallaren.mcwlights.objects;

import net.minecraft.class_10;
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
import net.minecraft.class_2464;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9904;

import org.jetbrains.annotations.Nullable;

public class LightBaseShort extends class_2248
{
	public static final class_2746 LIT = class_2741.field_12548;
	public static final class_2746 POWERED = class_2741.field_12484;

	protected static final class_265 BASE = class_2248.method_9541(5.0D, 0.0D, 5.0D, 11.0D, 16.0D, 11.0D);

	public LightBaseShort(class_4970.class_2251 settings)
	{
		super(settings);
		method_9590(method_9564().method_11657(LIT, true).method_11657(POWERED, false));
	}

	  /**
	   * Any item except this block's own toggles LIT. The own item gets the passing result, so its
	   * normal use goes ahead.
	   */
	  @Override public class_1269 method_55765(class_1799 itemstack, class_2680
	  state, class_1937 worldIn, class_2338 pos, class_1657 player, class_1268 handIn,
	  class_3965 hit) { class_1792 item = itemstack.method_7909(); if (item !=
	  this.method_8389()) { // clicks with this block's own item are ignored
		
		// POWERED is left unchanged, so a manual toggle holds until the redstone power next
		// changes.
		state = state.method_28493(LIT);
		worldIn.method_8652(pos, state, 10);

		worldIn.method_8396(null, // Player - if non-null, will play sound for every nearby player *except* the
															// specified player
				pos, // The position where the sound will be played
				class_3417.field_14962, // The sound that will be played
				class_3419.field_15245, // This determines which of the volume sliders affect this sound
				0.5F, // Volume multiplier, 1 is normal, 0.5 is half volume, etc
				worldIn.field_9229.method_43057() * 0.1F + 0.8F // Pitch multiplier, 1 is normal, 0.5 is half pitch, etc
		);

		return class_1269.field_5812;
	} else
		return class_1269.field_5811; }

	// Outline shape of the block
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context)
	{
		return BASE;
	}

	/**
	 * No navigation type treats this block as passable.
	 */
	@Override
	protected boolean method_9516(class_2680 state, class_10 type)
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
	protected void method_9612(class_2680 state,

			class_1937 world, class_2338 pos, class_2248 sourceBlock, @Nullable class_9904 wireOrientation, boolean notify)
	{
		// Runs on the server only. Clients receive the result through the state update.
		if (!world.method_8608())
		{
			boolean flag = world.method_49803(pos);
			// Acts only on a power edge. Repeated updates with unchanged power keep any manual
			// toggle.
			if (flag != state.method_11654(POWERED))
			{
				// The sound plays only when LIT actually changes.
				if (state.method_11654(LIT) != flag)
				{

					state = state.method_11657(LIT, flag);
					world.method_8396(null,
							pos, class_3417.field_14962, class_3419.field_15245, 0.5F,
							world.field_9229.method_43057() * 0.1F + 0.8F);
				}

				// POWERED is stored on every edge, even when LIT already matched, so the next edge
				// is still detected.
				world.method_8652(pos, state.method_11657(POWERED, flag), 2);
			}
		}
	}

	@Nullable
	@Override
	public class_2680 method_9605(class_1750 context)
	{
		class_2680 blockstate = this.method_9564();
		// Placing into a powered spot records POWERED, so the first neighbour update sees no edge.
		// LIT is true either way.
		if (context.method_8045().method_49803(context.method_8037()))
		{
			blockstate = blockstate.method_11657(LIT, true).method_11657(POWERED, true);
		}

		return blockstate;
	}

	@Override
	public class_2464 method_9604(class_2680 state)
	{
		return class_2464.field_11458;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder)
	{
		builder.method_11667(LIT, POWERED);
	}

	@Override
	public class_2680 method_9559(class_2680 stateIn, class_4538 worldIn, class_10225 tickView, class_2338 currentPos,
			class_2350 facing, class_2338 facingPos, class_2680 facingState, class_5819 rand) {
		return super.method_9559(stateIn, worldIn, tickView, currentPos, facing, facingPos, facingState, rand);
	}

}
