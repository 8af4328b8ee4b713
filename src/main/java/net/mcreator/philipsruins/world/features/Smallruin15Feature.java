/*
 * Places the "small_ruin15" structure template as a world feature, limited to the dimension keyed
 * Level.f_46428_. After loading the template once and caching it, each call needs a
 * 269-in-a-million roll. It then picks one column within 16 blocks of the context position. If the
 * block under the OCEAN_FLOOR_WG height is one of the four base_blocks, the template is placed
 * there with a random mirror and rotation.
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

public class Smallruin15Feature extends Feature<NoneFeatureConfiguration> {

	public static final Smallruin15Feature FEATURE = (Smallruin15Feature) new Smallruin15Feature()
			.setRegistryName("philips_ruins1_17_1:smallruin_15");

	/**
	 * Initialized from FEATURE, so this declaration must stay below FEATURE's or it would read
	 * null.
	 */
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Only membership is checked, so the order of these four blocks does not matter.
	 */
	private final List<Block> base_blocks = List.of(Blocks.f_50195_, Blocks.f_50599_, Blocks.f_50440_,
			Blocks.f_50546_);

	public Smallruin15Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	/**
	 * Shared by all calls on this instance; left null after a failed lookup, so the next call
	 * tries again.
	 */
	private StructureTemplate template = null;

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {

		boolean dimensionCriteria = false;
		ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
		if (dimensionType == Level.f_46428_) {
			dimensionCriteria = true;
		}
		if (!dimensionCriteria)
			return false;
		if (template == null)
			this.template = context.m_159774_().m_6018_().m_8875_()
					.m_74341_(new ResourceLocation("philips_ruins1_17_1", "small_ruin15"));
		if (template == null)
			return false;
		// Values 1 through 269 out of 1 to 1000000 pass, a chance of 0.0269% per call.
		if (context.m_159776_().nextInt(1000000) + 1 <= 269) {
			boolean anyPlaced = false;
			// nextInt(1) returns 0, giving a count of 1.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int a = 0; a < count; a++) {
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
				// Tests the block below the heightmap value; with a height of 80 the test is at y
				// 79 and the template corner at y 75.
				j = j - 1;
				if (!base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_()))
					continue;
				BlockPos spawnTo = new BlockPos(i + 0, j - 4, k + 0);
				// Mirror index is 0 or 1 and rotation index 0 to 2.
				Mirror mirror = Mirror.values()[context.m_159776_().nextInt(2)];
				Rotation rotation = Rotation.values()[context.m_159776_().nextInt(3)];
				if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
						new StructurePlaceSettings().m_74377_(mirror).m_74379_(rotation).m_74390_(context.m_159776_())
								.m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false),
						context.m_159776_(), 2))
					anyPlaced = true;
			}
			// True only if the single placement call succeeded; a failed base block check leaves
			// it false.
			return anyPlaced;
		}
		return false;

	}
}
