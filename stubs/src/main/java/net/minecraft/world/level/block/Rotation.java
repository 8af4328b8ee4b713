// A plain stand-in for net.minecraft.world.level.block.Rotation of Minecraft 1.17.1.
package net.minecraft.world.level.block;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90
}
