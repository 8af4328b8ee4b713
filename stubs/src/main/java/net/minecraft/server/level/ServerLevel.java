// A plain stand-in for net.minecraft.server.level.ServerLevel of Minecraft 1.17.1: flat ground of one
// surface block at SURFACE_Y, stone below and air above, and a list of the templates placed in it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

public class ServerLevel extends Level implements WorldGenLevel {
	public static final int SURFACE_Y = 63;

	/** A template placed with its corner at pos. */
	public record Placement(ResourceLocation template, BlockPos pos, Mirror mirror, Rotation rotation) {
	}

	private final Block surface;
	private final StructureManager structureManager = new StructureManager();
	private final List<Placement> placements = new ArrayList<>();

	public ServerLevel(ResourceKey<Level> dimension, Block surface) {
		super(dimension);
		this.surface = surface;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	@Override
	public int m_6924_(Heightmap.Types type, int x, int z) {
		return SURFACE_Y + 1;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		int y = pos.m_123342_();
		return (y == SURFACE_Y ? surface : y < SURFACE_Y ? Blocks.f_50069_ : Blocks.f_50016_).m_49966_();
	}

	/** getStructureManager */
	public StructureManager m_8875_() {
		return structureManager;
	}

	public List<Placement> placements() {
		return placements;
	}
}
