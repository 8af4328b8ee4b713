// A plain stand-in for net.minecraft.world.level.block.Blocks of Minecraft 1.17.1: the blocks this mod
// tests the ground against, and air.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_50016_ = new Block("air");
	public static final Block f_50440_ = new Block("grass_block");
	public static final Block f_50493_ = new Block("dirt");
	public static final Block f_50546_ = new Block("coarse_dirt");
	public static final Block f_50599_ = new Block("podzol");
	public static final Block f_50195_ = new Block("mycelium");
	public static final Block f_152481_ = new Block("dirt_path");
	public static final Block f_50069_ = new Block("stone");
	public static final Block f_49992_ = new Block("sand");
	public static final Block f_49993_ = new Block("red_sand");
	public static final Block f_49994_ = new Block("gravel");
}
