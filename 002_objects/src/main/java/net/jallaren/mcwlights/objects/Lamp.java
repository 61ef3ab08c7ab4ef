package net.jallaren.mcwlights.objects;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class Lamp extends LightBaseTall {
	/**
	 * Holds the same property object as LightBaseShort.LIT, so states built through either name
	 * agree.
	 */
	private static final class_2746 LIT = class_2741.field_12548;
	private static final class_265 ONE = class_2248.method_9541(4.0D, 0.0D, 4.0D, 12.0D, 2.0D, 12.0D);
	private static final class_265 TWO = class_2248.method_9541(6.0D, 2.0D, 6.0D, 10.0D, 6.0D, 10.0D);
	private static final class_265 THREE = class_2248.method_9541(2.0D, 6.0D, 2.0D, 14.0D, 16.0D, 14.0D);
	/**
	 * Single lamp: an 8-wide foot up to y 2, a 4-wide neck up to 6, and a 12-wide shade filling
	 * 6..16.
	 */
	private static final class_265 BASE = class_259.method_17786(ONE, TWO, THREE);

	/**
	 * The top shade stops at y 15, one pixel short of the block top.
	 */
	private static final class_265 TOP = class_2248.method_9541(2.0D, 0.0D, 2.0D, 14.0D, 15.0D, 14.0D);
	/**
	 * Lower segments use an 8-wide full-height column.
	 */
	private static final class_265 MIDDLE_BOTTOM = class_2248.method_9541(4.0D, 0.0D, 4.0D, 12.0D, 16.0D, 12.0D);

	public Lamp(class_4970.class_2251 settings) {
		super(settings);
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
