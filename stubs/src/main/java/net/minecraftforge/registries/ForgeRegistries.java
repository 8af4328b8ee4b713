// A plain stand-in for Forge 37's ForgeRegistries: the feature registry.
package net.minecraftforge.registries;

import net.minecraft.world.level.levelgen.feature.Feature;

public class ForgeRegistries {
	public static final IForgeRegistry<Feature<?>> FEATURES = new ForgeRegistry<>();
}
