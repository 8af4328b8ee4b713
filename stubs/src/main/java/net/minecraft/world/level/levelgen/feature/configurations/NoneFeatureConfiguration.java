// A plain stand-in for net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration
// of Minecraft 1.17.1.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;

public class NoneFeatureConfiguration implements FeatureConfiguration {
	/** CODEC */
	public static final Codec<NoneFeatureConfiguration> f_67815_ = new Codec<>() {
	};
}
