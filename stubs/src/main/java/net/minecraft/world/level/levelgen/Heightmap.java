// A plain stand-in for net.minecraft.world.level.levelgen.Heightmap of Minecraft 1.17.1: the one
// heightmap type this mod reads.
package net.minecraft.world.level.levelgen;

public class Heightmap {
	public enum Types {
		OCEAN_FLOOR_WG
	}
}
