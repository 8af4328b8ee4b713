// A plain stand-in for net.minecraft.world.level.WorldGenLevel of Minecraft 1.17.1: only the members
// this mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public interface WorldGenLevel {
	/** getLevel */
	ServerLevel m_6018_();

	/** getHeight: the y one above the top block of the column */
	int m_6924_(Heightmap.Types type, int x, int z);

	/** getBlockState */
	BlockState m_8055_(BlockPos pos);
}
