// Stand-in for the game.
package net.minecraft.world.level.block;

public enum RenderShape {
	MODEL
}
