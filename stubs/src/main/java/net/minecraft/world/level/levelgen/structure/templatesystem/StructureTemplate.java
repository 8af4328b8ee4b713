// A plain stand-in for net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate of
// Minecraft 1.17.1: placing records the template on the level; it reads no NBT.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.WorldGenLevel;

public class StructureTemplate {
	private final ResourceLocation id;

	StructureTemplate(ResourceLocation id) {
		this.id = id;
	}

	/** placeInWorld: places the template with its corner at pos */
	public boolean m_74536_(WorldGenLevel level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, Random random, int flags) {
		level.m_6018_().placements().add(new ServerLevel.Placement(id, pos, settings.mirror, settings.rotation));
		return true;
	}
}
