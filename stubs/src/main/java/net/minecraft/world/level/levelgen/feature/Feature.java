// A plain stand-in for net.minecraft.world.level.levelgen.feature.Feature of Minecraft 1.17.1: only
// the members this mod calls.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Feature<FC extends FeatureConfiguration> extends ForgeRegistryEntry<Feature<?>> {
	public Feature(Codec<FC> codec) {
	}

	/** configured */
	public ConfiguredFeature<FC, ?> m_65815_(FC config) {
		return new ConfiguredFeature<>(this, config);
	}

	/** place */
	public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
