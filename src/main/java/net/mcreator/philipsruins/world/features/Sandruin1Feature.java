/*
 * Places one stored template, with a chance of 300 in a million per call, only on the two base
 * blocks listed. It first confirms the level key and fetches the template once, caching it. It
 * then rolls the chance and picks a column offset up to 15 blocks from the origin. It reads the
 * ocean-floor heightmap and, if the block under that height matches, places the template four
 * blocks below it. GENERATE_BIOMES lists three biome ids for code that reads it elsewhere. The
 * template cache is the only state kept between calls.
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

public class Sandruin1Feature extends Feature<NoneFeatureConfiguration> {
	public static final Sandruin1Feature FEATURE = (Sandruin1Feature) new Sandruin1Feature().setRegistryName("philips_ruins1_17_1:sandruin_1");
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	/**
	 * Three biome ids, built from single path strings with no namespace given.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("badlands"), new ResourceLocation("desert_hills"), new ResourceLocation("desert"));
	/**
	 * Only two accepted blocks, so columns with any other block under the heightmap value place
	 * nothing.
	 */
	private final List<Block> base_blocks = List.of(Blocks.f_49992_, Blocks.f_49993_);
	/**
	 * Loaded on the first call in a matching level and reused. A null lookup leaves it null and is
	 * retried on the next call.
	 */
	private StructureTemplate template = null;

	public Sandruin1Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	/**
	 * Returns true only if the template call succeeds. All other outcomes return false.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		boolean dimensionCriteria = false;
		ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
		// Identity comparison with Level.f_46428_; any other level returns false immediately.
		if (dimensionType == Level.f_46428_)
			dimensionCriteria = true;
		if (!dimensionCriteria)
			return false;
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("philips_ruins1_17_1", "sandruin"));
		if (template == null)
			return false;
		// 300 of the values 1..1000000 pass, about 1 call in 3333.
		if (context.m_159776_().nextInt(1000000) + 1 <= 300) {
			boolean anyPlaced = false;
			// nextInt(1) is always 0, so count is 1.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int a = 0; a < count; a++) {
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
				// One below the heightmap value, e.g. a height of 80 gives j = 79.
				j = j - 1;
				if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
					// The template origin sits four blocks under the checked block, e.g. j = 79
					// gives y = 75.
					BlockPos spawnTo = new BlockPos(i + 0, j - 4, k + 0);
					// Mirror index 0 or 1 and Rotation index 0, 1 or 2 are drawn from the shared
					// context random. Reordering these draws changes which placements occur.
					if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
							new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
									.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
									.m_74390_(context.m_159776_())
									.m_74383_(BlockIgnoreProcessor.f_74048_)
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
