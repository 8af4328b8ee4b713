// A plain stand-in for net.minecraft.data.BuiltinRegistries of Minecraft 1.17.1: the registry of
// configured features.
package net.minecraft.data;

import net.minecraft.core.Registry;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class BuiltinRegistries {
	/** CONFIGURED_FEATURE */
	public static final Registry<ConfiguredFeature<?, ?>> f_123861_ = new Registry<>();
}
