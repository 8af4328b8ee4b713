/*
 * Places the chicken_coop1 template at one random column near the origin of the placement context,
 * with a chance of 250 in 1,000,000 per call and only in the dimension keyed Level.f_46428_. The
 * column's top block must be one of four listed blocks. The placement settings use
 * BlockIgnoreProcessor.f_74046_ as their processor.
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

public class Chickencoop1Feature extends Feature<NoneFeatureConfiguration> {
	public static final Chickencoop1Feature FEATURE = (Chickencoop1Feature) new Chickencoop1Feature().setRegistryName("philips_ruins1_17_1:chickencoop_1");

	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * Four accepted ground blocks, tested with List.contains against the block of the state under
	 * the surface.
	 */
	private final List<Block> base_blocks = List.of(Blocks.f_50440_, Blocks.f_50599_, Blocks.f_50546_, Blocks.f_50195_);
	private StructureTemplate template = null;

	public Chickencoop1Feature() {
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
					.m_74341_(new ResourceLocation("philips_ruins1_17_1", "chicken_coop1"));
		if (template == null)
			return false;
		// Rolls 1..250 of 1..1000000 go on, a chance of 0.025%.
		if (context.m_159776_().nextInt(1000000) + 1 > 250) {
			return false;
		} else {
			boolean anyPlaced = false;
			// Always 1, as nextInt(1) can only return 0.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int a = 0; a < count; a++) {
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// The OCEAN_FLOOR_WG height is taken at the chosen column, so water is not counted
				// and the test reaches the floor block beneath it.
				int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
				j = j - 1;
				if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
					// The anchor is 4 under the checked block, and i and k stay unchanged.
					BlockPos spawnTo = new BlockPos(i + 0, j - 4, k + 0);
					// The same spawnTo is passed as both positions, and the settings draw mirror
					// and rotation from the context random; anyPlaced becomes true only if this
					// call returns true.
					if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
							new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
									.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
									.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false),
							context.m_159776_(), 2))
						anyPlaced = true;
				}
			}
			// Returns false both for a mismatching ground block and for a failed placement.
			return anyPlaced;
		}
	}
}
