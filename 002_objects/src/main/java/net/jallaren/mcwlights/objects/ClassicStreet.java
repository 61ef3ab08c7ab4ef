package net.jallaren.mcwlights.objects;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class ClassicStreet extends LightBaseTall {

	protected static final class_265 ONE = class_2248.method_9541(5.0D, 7.0D, 5.0D, 11.0D, 15.0D, 11.0D);
	protected static final class_265 TWO = class_2248.method_9541(6.0D, 0.0D, 6.0D, 10.0D, 7.0D, 10.0D);
	protected static final class_265 THREE = class_2248.method_9541(6.0D, 15.0D, 6.0D, 10.0D, 16.0D, 10.0D);
	/**
	 * Single-post shape: a 4-wide post from y 0 to 7, a 6-wide head from 7 to 15 and a cap up to
	 * 16.
	 */
	public static final class_265 BASE = class_259.method_17786(ONE, TWO, THREE);

	protected static final class_265 FOUR = class_2248.method_9541(7.0D, 0.0D, 7.0D, 9.0D, 2.0D, 9.0D);
	protected static final class_265 FIVE = class_2248.method_9541(5.0D, 2.0D, 5.0D, 11.0D, 10.0D, 11.0D);
	protected static final class_265 SIX = class_2248.method_9541(6.0D, 10.0D, 6.0D, 10.0D, 11.0D, 10.0D);
	/**
	 * Top segment: a narrow stub at y 0..2, a 6-wide lantern at 2..10 and a cap at 10..11, with
	 * nothing above 11.
	 */
	public static final class_265 TOP = class_259.method_17786(FOUR, FIVE, SIX);

	/**
	 * Middle and bottom segments share the plain 4-wide full-height post.
	 */
	protected static final class_265 MIDDLE_BOTTOM = class_2248.method_9541(6.0D, 0.0D, 6.0D, 10.0D, 16.0D, 10.0D);

	public ClassicStreet(class_4970.class_2251 settings) {
		super(settings);
		// The default BASE part is the single standing piece.
		this.method_9590(this.method_9564().method_11657(PART, LightPart.BASE).method_11657(LIT, true)
				.method_11657(POWERED, false));
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 worldIn, class_2338 pos, class_3726 context) {

		switch ((LightPart) state.method_11654(PART)) {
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

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(PART, LIT, POWERED);
	}

}
