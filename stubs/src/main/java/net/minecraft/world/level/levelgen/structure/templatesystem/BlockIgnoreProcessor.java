// A plain stand-in for net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor
// of Minecraft 1.17.1: the two constants this mod hands to StructurePlaceSettings.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class BlockIgnoreProcessor {
	/** STRUCTURE_BLOCK: skips structure blocks */
	public static final BlockIgnoreProcessor f_74046_ = new BlockIgnoreProcessor();
	/** STRUCTURE_AND_AIR: skips structure blocks and air */
	public static final BlockIgnoreProcessor f_74048_ = new BlockIgnoreProcessor();

	private BlockIgnoreProcessor() {
	}
}
