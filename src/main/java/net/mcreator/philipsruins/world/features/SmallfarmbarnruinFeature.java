/*
 * Places one structure template, looked up as philips_ruins1_17_1:small_farm_barn, set slightly
 * into the ground. Each placement call checks the level's dimension key, then loads and caches the
 * template on the shared FEATURE instance if it is missing, then rolls a 250-in-a-million chance.
 * It picks a column within 16 blocks of the context origin and places the template with a random
 * mirror and rotation. Placement happens only if the block just under the OCEAN_FLOOR_WG height is
 * the single listed base block.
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

public class SmallfarmbarnruinFeature extends Feature<NoneFeatureConfiguration> {
	public static final SmallfarmbarnruinFeature FEATURE = (SmallfarmbarnruinFeature) new SmallfarmbarnruinFeature()
			.setRegistryName("philips_ruins1_17_1:smallfarmbarnruin");
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	/**
	 * Paths given without a namespace, so each ResourceLocation resolves under the minecraft
	 * namespace.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("savanna_plateau"),
			new ResourceLocation("sunflower_plains"), new ResourceLocation("plains"));

	public SmallfarmbarnruinFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	/**
	 * Only this one block type counts as valid ground, so any other block at the tested height
	 * ends the call with false.
	 */
	private final List<Block> base_blocks = List.of(Blocks.f_50440_);
	/**
	 * Kept after the first successful lookup; stays null and is retried while the lookup returns
	 * null.
	 */
	private StructureTemplate template = null;

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		boolean dimensionCriteria = false;
		ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
		if (dimensionType == Level.f_46428_)
			dimensionCriteria = true;
		if (!dimensionCriteria)
			return false;
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_()
					.m_74341_(new ResourceLocation("philips_ruins1_17_1", "small_farm_barn"));
		if (this.template == null)
			return false;
		// Exactly 250 of the 1..1000000 outcomes pass, a 0.025% chance per call.
		if (!(context.m_159776_().nextInt(1000000) + 1 <= 250))
			return false;
		boolean anyPlaced = false;
		// Always 1, since nextInt(1) returns 0.
		int count = context.m_159776_().nextInt(1) + 1;
		for (int a = 0; a < count; a++) {
			int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
			int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
			int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
			j = j - 1;
			if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
				// Sits one block less deep than the other ground ruins: height 70 tests y 69 and
				// anchors at y 66.
				BlockPos spawnTo = new BlockPos(i + 0, j - 3, k + 0);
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
