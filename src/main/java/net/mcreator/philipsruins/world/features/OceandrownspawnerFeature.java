/*
 * Tries to place the structure template drown_ocean_spawner at one column near the feature origin.
 * The single instance in FEATURE loads the template on first need and keeps it in the template
 * field. A call proceeds only for the dimension key Level.f_46428_ and a 210-in-a-million roll.
 * The block one under the OCEAN_FLOOR_WG height must be one of the three in base_blocks, and the
 * template then goes four blocks below it with a random mirror and rotation. GENERATE_BIOMES lists
 * six ocean biome ids.
 */
package net.mcreator.philipsruins.world.features;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class OceandrownspawnerFeature extends Feature<NoneFeatureConfiguration> {
	/**
	 * setRegistryName's result is a supertype, so the cast keeps the concrete class.
	 */
	public static final OceandrownspawnerFeature FEATURE = (OceandrownspawnerFeature) new OceandrownspawnerFeature().setRegistryName("philips_ruins1_17_1:oceandrownspawner");
	/**
	 * Initialised from FEATURE, so it has to come after FEATURE in the file.
	 */
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);

	public OceandrownspawnerFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	/**
	 * Each one-argument ResourceLocation takes the minecraft namespace, for example
	 * minecraft:deep_ocean.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("frozen_ocean"), new ResourceLocation("warm_ocean"), new ResourceLocation("ocean"), new ResourceLocation("lukewarm_ocean"), new ResourceLocation("cold_ocean"), new ResourceLocation("deep_ocean"));
	/**
	 * Three blocks are accepted at the tested position; any other block skips placement.
	 */
	private final List<Block> base_blocks = List.of(Blocks.f_49994_, Blocks.f_49992_, Blocks.f_50069_);
	/**
	 * Kept between calls on the one instance; it is assigned only when the lookup finds the
	 * template.
	 */
	private StructureTemplate template = null;

	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		boolean dimensionCriteria = false;
		ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
		// Compares keys by reference; the call ends with false in any other dimension.
		if (dimensionType == Level.f_46428_)
			dimensionCriteria = true;
		if (!dimensionCriteria)
			return false;
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("philips_ruins1_17_1", "drown_ocean_spawner"));
		if (template == null)
			return false;
		// The roll gives 1..1000000 and 210 values pass, a 0.021% chance per call.
		if (context.m_159776_().nextInt(1000000) + 1 <= 210) {
			boolean anyPlaced = false;
			// count is always 1, since nextInt(1) returns 0.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int a = 0; a < count; a++) {
				// i and k each add 0..15 to the origin, so an origin z of 48 gives k in 48..63.
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
				// The tested block is the one just under the value the heightmap returned.
				j--;
				// Matches the block type only, whatever its state.
				if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
					// Template origin four below the tested block.
					BlockPos spawnTo = new BlockPos(i + 0, j - 4, k + 0);
					// Random draws happen in this order: mirror 0..1, rotation 0..2, then the
					// settings and the placement call.
					if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false), context.m_159776_(), 2))
						anyPlaced = true;
				}
			}
			// Reports whether the single attempt succeeded.
			return anyPlaced;
		}
		return false;
	}
}
