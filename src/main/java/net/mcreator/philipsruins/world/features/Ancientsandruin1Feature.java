/*
 * Places the ancient_sand_ruin1 structure template at a random column near the context origin, on
 * a roll of 300 in a million, and only where the block just below the heightmap surface is the one
 * block in base_blocks. The placement method checks the level key, loads the template once into a
 * field reused by later calls, rolls the chance, tests the column, then places. It returns true
 * only when the template call reports success.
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

public class Ancientsandruin1Feature extends Feature<NoneFeatureConfiguration> {
	public static final Ancientsandruin1Feature FEATURE = (Ancientsandruin1Feature) new Ancientsandruin1Feature()
			.setRegistryName("philips_ruins1_17_1:ancientsandruin_1");
	/**
	 * Depends on FEATURE above being set already; static fields initialize in source order, so
	 * this line cannot move above it.
	 */
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("desert_hills"),
			new ResourceLocation("desert"));
	private final List<Block> base_blocks = List.of(Blocks.f_49992_);
	/**
	 * Set by the first lookup that returns a template; while lookups return null, each call
	 * retries and returns false.
	 */
	private StructureTemplate template = null;

	public Ancientsandruin1Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		boolean dimensionCriteria = false;
        // Only the Level.f_46428_ key continues; every other level returns false at once.
        ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
        if (dimensionType == Level.f_46428_)
            dimensionCriteria = true;
        if (!dimensionCriteria)
            return false;
        if (template == null) {
            template = context.m_159774_().m_6018_().m_8875_()
                    .m_74341_(new ResourceLocation("philips_ruins1_17_1", "ancient_sand_ruin1"));
        }
        if (template == null)
            return false;
        // The roll covers 1..1000000 and passes for 300 values, a 0.03% chance per call.
        if (context.m_159776_().nextInt(1000000) + 1 <= 300) {
            boolean anyPlaced = false;
            // Always 1, since nextInt(1) only returns 0, but the call still consumes a random
            // value.
            int count = context.m_159776_().nextInt(1) + 1;
            for (int a = 0; a < count; a++) {
                int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
                // The block under the surface is tested: height 64 checks y 63, and the template
                // corner goes to y 60.
                j -= 1;
                if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
                    BlockPos spawnTo = new BlockPos(i + 0, j - 3, k + 0);
                    // Mirror picks one of the first two Mirror constants and rotation one of the
                    // first three Rotation constants.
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
