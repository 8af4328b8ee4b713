/*
 * Places the ancient_ruin_tower structure template at a random column near the context origin, on
 * a roll of 270 in a million. Its placement method checks the level key, loads the template once
 * into a field reused by later calls, rolls the chance, then tests the block just below the
 * heightmap surface against base_blocks. It returns true only when the template call reports
 * success.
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

public class AncientruintowerFeature extends Feature<NoneFeatureConfiguration> {
	public static final AncientruintowerFeature FEATURE = (AncientruintowerFeature) new AncientruintowerFeature()
			.setRegistryName("philips_ruins1_17_1:ancientruintower");
	/**
	 * Must stay below FEATURE: static fields initialize top to bottom, so moving this line up
	 * would call m_65815_ on a null FEATURE.
	 */
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	private final List<Block> base_blocks = List.of(Blocks.f_50546_, Blocks.f_50195_, Blocks.f_50599_, Blocks.f_50440_, Blocks.f_50069_);
	/**
	 * Cached by the first successful lookup; a null result is retried on the next call.
	 */
	private StructureTemplate template = null;

	public AncientruintowerFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		boolean dimensionCriteria = false;
        // Any level key other than Level.f_46428_ returns false before the template is loaded.
        ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
        if (dimensionType == Level.f_46428_)
            dimensionCriteria = true;
        if (!dimensionCriteria)
            return false;
        if (template == null) {
            template = context.m_159774_().m_6018_().m_8875_()
                    .m_74341_(new ResourceLocation("philips_ruins1_17_1", "ancient_ruin_tower"));
        }
        if (template == null)
            return false;
        // The sum runs 1..1000000, so exactly 270 values pass, a 0.027% chance per call.
        if (context.m_159776_().nextInt(1000000) + 1 <= 270) {
            boolean anyPlaced = false;
            // nextInt(1) is always 0, so the loop runs once; the draw still advances the random
            // source.
            int count = context.m_159776_().nextInt(1) + 1;
            for (int a = 0; a < count; a++) {
                int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
                // Moves to the block below the heightmap value: a height of 70 tests y 69 and
                // anchors the template at y 66.
                j -= 1;
                if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
                    BlockPos spawnTo = new BlockPos(i + 0, j - 3, k + 0);
                    // Mirror is drawn from the first two Mirror constants, rotation from the first
                    // three Rotation constants.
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
        return false;
	}
}
