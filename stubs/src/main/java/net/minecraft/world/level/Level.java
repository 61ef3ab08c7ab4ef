// Stand-in for the game.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level implements LevelReader, ScheduledTickAccess {
	public final RandomSource random = RandomSource.create();
	public final Set<BlockPos> powered = new HashSet<>();
	public final List<PlayedSound> playedSounds = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();

	public abstract boolean isClientSide();

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = getBlockState(pos);
		if (old.equals(state))
			return false;
		blocks.put(pos, state);
		if (old.getBlock() != state.getBlock() && this instanceof ServerLevel server)
			old.affectNeighborsAfterRemoval(server, pos, false);
		for (Direction direction : Direction.values()) {
			BlockPos neighbor = pos.relative(direction);
			setBlock(neighbor, getBlockState(neighbor).updateShape(this, this, neighbor, direction.getOpposite(), pos, getBlockState(pos), random), flags & ~1);
			if ((flags & 1) != 0)
				getBlockState(neighbor).handleNeighborChanged(this, neighbor, state.getBlock(), null, false);
		}
		return true;
	}

	/**
	 * Reads the powered set that tests fill in, while the game computes the signal from the
	 * neighbouring blocks.
	 */
	public boolean hasNeighborSignal(BlockPos pos) {
		return powered.contains(pos);
	}

	/**
	 * Only records the sound, ignoring player and position, where the game plays it.
	 */
	public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playedSounds.add(new PlayedSound(sound, source, volume, pitch));
	}

	public record PlayedSound(SoundEvent sound, SoundSource source, float volume, float pitch) {
	}
}
