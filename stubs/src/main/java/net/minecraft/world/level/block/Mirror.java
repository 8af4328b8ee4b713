// A plain stand-in for net.minecraft.world.level.block.Mirror of Minecraft 1.17.1.
package net.minecraft.world.level.block;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK
}
