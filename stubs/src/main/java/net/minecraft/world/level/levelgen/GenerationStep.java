// A plain stand-in for net.minecraft.world.level.levelgen.GenerationStep of Minecraft 1.17.1: the one
// decoration step this mod uses.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
	public enum Decoration {
		SURFACE_STRUCTURES
	}
}
