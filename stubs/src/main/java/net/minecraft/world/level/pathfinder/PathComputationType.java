// Stand-in for the game.
package net.minecraft.world.level.pathfinder;

public enum PathComputationType {
	LAND
}
