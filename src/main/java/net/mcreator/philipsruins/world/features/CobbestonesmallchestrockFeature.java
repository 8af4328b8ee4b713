/*
 * Places the cobbestone_small_chest_rock template at one random column near the placement origin,
 * with a chance of 240 in 1,000,000 per call. It runs only in the dimension keyed Level.f_46428_,
 * and only when the top block of the chosen column is one of five listed blocks. The returned
 * boolean reports whether the template placement call succeeded.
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

public class CobbestonesmallchestrockFeature extends Feature<NoneFeatureConfiguration> {
	public static final CobbestonesmallchestrockFeature FEATURE = (CobbestonesmallchestrockFeature) new CobbestonesmallchestrockFeature()
			.setRegistryName("philips_ruins1_17_1:cobbestonesmallchestrock");

	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * Five accepted ground blocks, matched by identity against the block from the state at the
	 * tested position.
	 */
	private final List<Block> base_blocks = List.of(Blocks.f_50440_, Blocks.f_50599_, Blocks.f_50195_, Blocks.f_50546_, Blocks.f_50493_);
	private StructureTemplate template = null;

	public CobbestonesmallchestrockFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		boolean dimensionCriteria = false;
		// The key of the level behind the context is compared by reference with Level.f_46428_;
		// any other key ends the call with false.
		ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
		if (dimensionType == Level.f_46428_)
			dimensionCriteria = true;
		if (!dimensionCriteria)
			return false;
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_()
					.m_74341_(new ResourceLocation("philips_ruins1_17_1", "cobbestone_small_chest_rock"));
		if (template == null)
			return false;
		// Only rolls 1..240 of 1..1000000 continue, which is 0.024% of calls.
		if (context.m_159776_().nextInt(1000000) + 1 > 240) {
			return false;
		} else {
			boolean anyPlaced = false;
			// nextInt(1) yields 0, so one attempt is made per call.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int a = 0; a < count; a++) {
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// This is the height for the chosen x and z; OCEAN_FLOOR_WG does not count water,
				// so the checked block can lie on a sea floor.
				int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
				j = j - 1;
				if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
					// The offset is 0 on x and z, and y goes 4 below the checked block.
					BlockPos spawnTo = new BlockPos(i + 0, j - 4, k + 0);
					// Mirror index 0..1 and rotation index 0..2 come from the context random, and
					// the call's boolean result is the only thing that sets anyPlaced.
					if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
							new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
									.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)])
									.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false),
							context.m_159776_(), 2))
						anyPlaced = true;
				}
			}
			return anyPlaced;
		}
	}
}
