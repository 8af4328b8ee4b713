/*
 * Places the small_stone_ruin1 template from the philips_ruins1_17_1 namespace as a world
 * generation feature, limited to the dimension whose key is Level.f_46428_. The template is looked
 * up once and cached in the instance, so the shared FEATURE singleton reuses it. Each call rolls a
 * 256-in-1,000,000 chance and tries one random column within the origin's 16 by 16 area. The
 * template goes 4 blocks below the block under the OCEAN_FLOOR_WG height, and only if that block
 * is in base_blocks.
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

public class SmallstoneruinsFeature extends Feature<NoneFeatureConfiguration> {
	public static final SmallstoneruinsFeature FEATURE = (SmallstoneruinsFeature) new SmallstoneruinsFeature()
			.setRegistryName("philips_ruins1_17_1:smallstoneruins");
	/**
	 * Built from FEATURE, so it must be declared after it, because static initializers run in
	 * textual order.
	 */
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	private final List<Block> base_blocks = List.of(Blocks.f_50440_, Blocks.f_50195_, Blocks.f_50546_,
			Blocks.f_50599_, Blocks.f_49993_);
	/**
	 * Null until the first lookup that finds the template, then reused.
	 */
	private StructureTemplate template = null;

	public SmallstoneruinsFeature() {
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
					.m_74341_(new ResourceLocation("philips_ruins1_17_1", "small_stone_ruin1"));
		// A failed lookup returns false here and is retried on the next call.
		if (template == null)
			return false;
		// nextInt(1000000) + 1 lies in 1..1000000, so 256 of those values pass, 0.0256% per call.
		if (context.m_159776_().nextInt(1000000) + 1 <= 256) {
			boolean anyPlaced = false;
			// nextInt(1) is always 0, so exactly one column is tried.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int a = 0; a < count; a++) {
				// X and Z each add 0 to 15 to the origin, so origin X 32 gives X from 32 to 47.
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
				j -= 1;
				if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
					// A tested block at Y 70 places the template corner at Y 66.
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
			// False if the ground block was not listed or the placement call failed.
			return anyPlaced;
		}
		return false;
	}
}
