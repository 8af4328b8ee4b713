/*
 * Places the template stored under small_blacksmith, which differs from the registry name, at one
 * random column near the context origin. It acts only in the dimension keyed Level.f_46428_, only
 * when the column's top block is the single listed block, and only on a roll of exactly 1 out of
 * 1,000,000. The template is cached in an instance field after the first non-null lookup.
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

public class BlacksmithFeature extends Feature<NoneFeatureConfiguration> {
	public static final BlacksmithFeature FEATURE = (BlacksmithFeature) new BlacksmithFeature().setRegistryName("philips_ruins1_17_1:blacksmith");

	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	private final List<Block> base_blocks = List.of(Blocks.f_50440_);
	/**
	 * Shared by every call on FEATURE; it stays null until a lookup succeeds.
	 */
	private StructureTemplate template = null;

	public BlacksmithFeature() {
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
					.m_74341_(new ResourceLocation("philips_ruins1_17_1", "small_blacksmith"));
		if (template == null)
			return false;
		// Only a roll of 1 passes, so on average placement is tried once per million calls.
		if (context.m_159776_().nextInt(1000000) + 1 > 1) {
			return false;
		} else {
			boolean anyPlaced = false;
			int count = context.m_159776_().nextInt(1) + 1;
			for (int a = 0; a < count; a++) {
				// Each of x and z gets an offset of 0..15, so the column lies in the 16 by 16
				// square starting at the origin.
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
				j = j - 1;
				if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
					// spawnTo starts four blocks under the checked block.
					BlockPos spawnTo = new BlockPos(i + 0, j - 4, k + 0);
					// Mirror takes index 0 or 1 and rotation takes index 0, 1 or 2 of their enum
					// values; the placement call's boolean result alone decides anyPlaced.
					if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
							new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
									.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
									.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false),
							context.m_159776_(), 2))
						anyPlaced = true;
				}
			}
			// False when the ground block did not match or when placement returned false.
			return anyPlaced;
		}
	}
}
