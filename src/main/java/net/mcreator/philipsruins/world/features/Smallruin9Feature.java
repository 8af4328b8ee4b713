/*
 * Places the small_ruin9 structure template from the philips_ruins1_17_1 namespace during world
 * generation, in one dimension only and at most once per call. The override checks the dimension
 * key, then loads and caches the template on first use, then rolls a 280-in-1,000,000 chance. On
 * success it picks one column at the context origin's X and Z, each plus 0 to 15. If the block
 * just under that column's OCEAN_FLOOR_WG height is in base_blocks, the template is placed there
 * with a random mirror and rotation.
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

public class Smallruin9Feature extends Feature<NoneFeatureConfiguration> {
	public static final Smallruin9Feature FEATURE = (Smallruin9Feature) new Smallruin9Feature().setRegistryName("philips_ruins1_17_1:smallruin_9");
	/**
	 * Must stay below FEATURE: static fields initialize in source order, and this line reads
	 * FEATURE.
	 */
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	private final List<Block> base_blocks = List.of(Blocks.f_50440_, Blocks.f_50195_, Blocks.f_50599_, Blocks.f_50546_, Blocks.f_49993_, Blocks.f_49992_);
	/**
	 * Stays null until a lookup finds the template, then is reused by every later call on this
	 * instance.
	 */
	private StructureTemplate template = null;

	public Smallruin9Feature() {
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
					.m_74341_(new ResourceLocation("philips_ruins1_17_1", "small_ruin9"));
		// If the lookup leaves template null, the call returns false and the next call tries the
		// lookup again.
		if (template == null)
			return false;
		// With the +1 the roll runs from 1 to 1000000, so exactly 280 values pass, a 0.028% chance
		// per call.
		if (context.m_159776_().nextInt(1000000) + 1 <= 280) {
			boolean anyPlaced = false;
			// nextInt(1) always returns 0, so count is 1 and the loop body runs once.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int a = 0; a < count; a++) {
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
				j -= 1;
				// The block state is reduced to its Block, so any state of a listed block matches.
				if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
					// The corner goes 4 below the tested block, so a block at Y 70 puts the corner
					// at Y 66.
					BlockPos spawnTo = new BlockPos(i + 0, j - 4, k + 0);
					if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
							new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
									.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
									.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_)
									.m_74392_(false),
							context.m_159776_(), 2))
						anyPlaced = true;
				}
			}
			return anyPlaced;
		}
		return false;
	}
}
