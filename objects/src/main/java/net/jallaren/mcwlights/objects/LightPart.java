/*
 * Column positions of a tall light, serialized in lower case as the values of the part property.
 */
package net.jallaren.mcwlights.objects;

import java.util.Locale;

import net.minecraft.util.StringRepresentable;

public enum LightPart implements StringRepresentable
{
	BASE, TOP, MIDDLE, BOTTOM;

	@Override
	public String getSerializedName()
	{
		return name().toLowerCase(Locale.ROOT);
	}
}
