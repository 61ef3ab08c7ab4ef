// Stand-in for the game.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public class SoundEvents {
	public static final SoundEvent LEVER_CLICK = new SoundEvent(Identifier.withDefaultNamespace("block.lever.click"));
}
