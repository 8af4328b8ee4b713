/*
 * Places the stone_rock_grass template from the philips_ruins1_17_1 namespace during world
 * generation, only when the dimension key is Level.f_46428_. The template is loaded on first use
 * and cached in the instance. Each call rolls a 200-in-1,000,000 chance, then tests one random
 * column within the origin's 16 by 16 area. Placement happens 4 blocks below the block under the
 * OCEAN_FLOOR_WG height, and only if that block is one of base_blocks. The mirror and rotation are
 * drawn from the same random source.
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

public class StonerockFeature extends Feature<NoneFeatureConfiguration> {
	public static final StonerockFeature FEATURE = (StonerockFeature) new StonerockFeature()
			.setRegistryName("philips_ruins1_17_1:stonerock");
	/**
	 * Must follow FEATURE, since static fields initialize top to bottom and this one reads
	 * FEATURE.
	 */
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * This list also accepts Blocks.f_49992_, which some sibling features leave out.
	 */
	private final List<Block> base_blocks = List.of(Blocks.f_50440_, Blocks.f_50195_, Blocks.f_50546_, Blocks.f_50599_,
			Blocks.f_49993_, Blocks.f_49992_);
	/**
	 * Null until the template is found, then reused by every later call on this instance.
	 */
	private StructureTemplate template = null;

	public StonerockFeature() {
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
					.m_74341_(new ResourceLocation("philips_ruins1_17_1", "stone_rock_grass"));
		// A failed lookup yields false and is retried on the next call.
		if (template == null)
			return false;
		// The roll covers 1..1000000, so 200 values pass, one chance in 5000.
		if (context.m_159776_().nextInt(1000000) + 1 <= 200) {
			boolean anyPlaced = false;
			// Always 1, because nextInt(1) returns only 0.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int a = 0; a < count; a++) {
				int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
				// Moves down from the heightmap value to the block that the base check reads.
				j -= 1;
				if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
					// Corner lands 4 below the tested block, so Y 63 gives Y 59.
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
			// True only when the single placement attempt succeeded.
			return anyPlaced;
		}
		return false;
	}
}
