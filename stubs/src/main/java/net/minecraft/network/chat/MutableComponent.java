// Stand-in for the game.
package net.minecraft.network.chat;

import java.util.Objects;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private final String key;
	private ChatFormatting style;

	MutableComponent(String key) {
		this.key = key;
	}

	/**
	 * Replaces any earlier format; the game merges formats into the style.
	 */
	public MutableComponent withStyle(ChatFormatting format) {
		style = format;
		return this;
	}

	@Override
	public String getString() {
		return Language.getOrDefault(key);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof MutableComponent c && key.equals(c.key) && style == c.style;
	}

	@Override
	public int hashCode() {
		return Objects.hash(key, style);
	}
}
