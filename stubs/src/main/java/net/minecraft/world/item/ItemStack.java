// Stand-in for the game.
package net.minecraft.world.item;

import org.jetbrains.annotations.Nullable;

import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null);

	private final Item item;

	public ItemStack(@Nullable ItemLike item) {
		this.item = item == null ? null : item.asItem();
	}

	/**
	 * EMPTY gives null here, not air.
	 */
	public Item getItem() {
		return item;
	}
}
