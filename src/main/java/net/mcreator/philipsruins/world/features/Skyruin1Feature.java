/*
 * Stamps one structure template, looked up as philips_ruins1_17_1:ruinsky1, in the air above the
 * terrain. Each placement call first checks the level's dimension key. It then loads the template
 * into a cache on the shared FEATURE instance if it is still missing, and rolls a 150-in-a-million
 * chance. Finally it picks a column within 16 blocks of the context origin and places the template
 * there with a random mirror and rotation.
 */
package net.mcreator.philipsruins.world.features;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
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

public class Skyruin1Feature extends Feature<NoneFeatureConfiguration> {
	/**
	 * Must stay declared above CONFIGURED_FEATURE, whose static initializer calls a method on this
	 * instance.
	 */
	public static final Skyruin1Feature FEATURE = (Skyruin1Feature) new Skyruin1Feature().setRegistryName("philips_ruins1_17_1:skyruin_1");
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	public Skyruin1Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	/**
	 * Filled on the first call and reused afterwards; a null lookup result is retried on the next
	 * call.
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
		if (template == null)
			this.template = context.m_159774_().m_6018_().m_8875_()
					.m_74341_(new ResourceLocation("philips_ruins1_17_1", "ruinsky1"));
		if (this.template == null)
			return false;
		// The left side ranges over 1..1000000, so exactly 150 values pass, a 0.015% chance per
		// call; a rejected dimension returns before any random number is drawn.
		if (!(context.m_159776_().nextInt(1000000) + 1 <= 150))
			return false;
		boolean anyPlaced = false;
		// nextInt(1) is always 0, so count is always 1 and the loop runs exactly once.
		int count = context.m_159776_().nextInt(1) + 1;
		for (int a = 0; a < count; a++) {
			int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
			int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
			int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
			// Lifts the anchor by 16..65 blocks, and the +15 below adds more, so it lands 31..80
			// blocks above the heightmap; e.g. height 64 with a draw of 10 gives j = 90 and y =
			// 105.
			j = j + context.m_159776_().nextInt(50) + 16;
			BlockPos spawnTo = new BlockPos(i + 0, j + 15, k + 0);
			// Mirror comes from the first two Mirror constants and rotation from the first three
			// Rotation constants; the call's boolean result alone decides whether true is
			// returned.
			if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
					new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
							.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_())
							.m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false),
					context.m_159776_(), 2))
				anyPlaced = true;
		}
		return anyPlaced;
	}
}
