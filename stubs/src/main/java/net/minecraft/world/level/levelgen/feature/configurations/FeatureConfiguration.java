// A plain stand-in for net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration
// of Minecraft 1.17.1.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
	/** NONE */
	NoneFeatureConfiguration f_67737_ = new NoneFeatureConfiguration();
}
