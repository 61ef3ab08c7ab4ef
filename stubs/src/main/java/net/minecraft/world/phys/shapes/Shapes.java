// Stand-in for the game.
package net.minecraft.world.phys.shapes;

public class Shapes {
	public static VoxelShape or(VoxelShape first, VoxelShape... others) {
		// Gives a bounding box, not the union.
		VoxelShape bounds = first;
		for (VoxelShape o : others)
			bounds = new VoxelShape(Math.min(bounds.minX(), o.minX()), Math.min(bounds.minY(), o.minY()), Math.min(bounds.minZ(), o.minZ()),
					Math.max(bounds.maxX(), o.maxX()), Math.max(bounds.maxY(), o.maxY()), Math.max(bounds.maxZ(), o.maxZ()));
		return bounds;
	}
}
