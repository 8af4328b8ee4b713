/*
 * Places the stone_witch_spawner template from the philips_ruins1_17_1 namespace during world
 * generation, limited to the dimension whose key is Level.f_46428_. It returns false early for
 * another dimension, a template that cannot be found, or a failed 210-in-1,000,000 roll. Otherwise
 * it tests a single column at the origin's X and Z, each plus 0 to 15. If the block under that
 * column's OCEAN_FLOOR_WG height is in base_blocks, the template is placed 4 blocks lower with a
 * random mirror and rotation.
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

public class StonewitchspawnerFeature extends Feature<NoneFeatureConfiguration> {
	public static final StonewitchspawnerFeature FEATURE = (StonewitchspawnerFeature) new StonewitchspawnerFeature()
			.setRegistryName("philips_ruins1_17_1:stonewitchspawner");
	/**
	 * Wraps FEATURE, so it must stay below it, because static initializers run in textual order.
	 */
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	private final List<Block> base_blocks = List.of(Blocks.f_50440_, Blocks.f_50195_, Blocks.f_50599_,
			Blocks.f_50546_, Blocks.f_49993_);
	/**
	 * Lazily filled on the first call that finds the template, then kept for the life of this
	 * instance.
	 */
	private StructureTemplate template = null;

	public StonewitchspawnerFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		boolean dimensionCriteria = false;
		ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
		if (dimensionType == Level.f_46428_)
			dimensionCriteria = true;
		if (!dimensionCriteria)
			return false;
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_()
					.m_74341_(new ResourceLocation("philips_ruins1_17_1", "stone_witch_spawner"));
		// Returns false while the template is missing, and the next call repeats the lookup.
		if (template == null)
			return false;
		// The sum runs from 1 to 1000000, so 210 values succeed, 0.021% per call.
		if (context.m_159776_().nextInt(1000000) + 1 <= 210) {
			boolean anyPlaced = false;
			// count is always 1, because nextInt(1) is always 0.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int a = 0; a < count; a++) {
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
				j -= 1;
				// The block state is reduced to its Block before the list check, so block state
				// properties are ignored.
				if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
					// A tested block at Y 72 places the template corner at Y 68.
					BlockPos spawnTo = new BlockPos(i + 0, j - 4, k + 0);
					// nextInt(2) and nextInt(3) restrict the choice to the first two Mirror and
					// first three Rotation constants.
					if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
							new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
									.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
									.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_)
									.m_74392_(false),
							context.m_159776_(), 2))
						anyPlaced = true;
				}
			}
			// False if the ground block was not listed or the placement call failed.
			return anyPlaced;
		}
		return false;
	}
}
