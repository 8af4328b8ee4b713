/*
 * Places the philips_ruins1_17_1:tree structure template as a rare world-generation feature. Each
 * call to m_142674_ checks the dimension key, loads and caches the template on first use, and
 * rolls an 800-in-a-million chance. On success it picks one column at offsets 0 to 15 on x and z
 * from the context origin and pastes the template four blocks below the surface there, but only
 * when the surface block is in base_blocks. The cached template is the only state kept between
 * calls.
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

public class Tree2Feature extends Feature<NoneFeatureConfiguration> {
    /**
     * The cast is needed because setRegistryName's declared return type is not Tree2Feature; this
     * single instance is the one whose template cache gets filled.
     */
    public static final Tree2Feature FEATURE = (Tree2Feature) new Tree2Feature().setRegistryName("philips_ruins1_17_1:tree_2");
    /**
     * Built from FEATURE, which must already be set; static fields initialize in declaration
     * order, so this line has to stay below the one above.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
    /**
     * Biome names are given without a namespace, so each ResourceLocation takes the default
     * namespace.
     */
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
            new ResourceLocation("savanna_plateau"),
            new ResourceLocation("snowy_tundra"),
            new ResourceLocation("forest"),
            new ResourceLocation("sunflower_plains"),
            new ResourceLocation("plains"),
            new ResourceLocation("birch_forest")
    );

    /**
     * The block under the chosen column must be one of these, tested with List.contains on a
     * single-entry list.
     */
    private final List<Block> base_blocks = List.of(Blocks.f_50440_);
    /**
     * Filled on first use and reused by later calls; if the lookup finds nothing it stays null and
     * the lookup is retried next call.
     */
    private StructureTemplate template = null;

    public Tree2Feature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        boolean dimensionCriteria = false;

        // Generation is limited to the level whose dimension key is Level.f_46428_; keys are
        // compared by reference.
        ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
        if (dimensionType == Level.f_46428_) {
            dimensionCriteria = true;
        }

        if (!dimensionCriteria)
            return false;

        if (template == null) {
            // Looked up here rather than in the constructor because the lookup needs the level
            // that the context supplies.
            template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("philips_ruins1_17_1", "tree"));
        }

        if (template == null)
            return false;

        // nextInt(1000000) + 1 ranges from 1 to 1,000,000, so only draws 1 to 800 pass, a 0.08%
        // chance per call.
        if (context.m_159776_().nextInt(1000000) + 1 <= 800) {
            boolean anyPlaced = false;
            // nextInt(1) always returns 0, so count is 1 and the loop body runs exactly once.
            int count = context.m_159776_().nextInt(1) + 1;
            for (int a = 0; a < count; a++) {
                // nextInt(16) adds 0 to 15, so the column stays within 16 blocks of the origin on
                // each axis.
                int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
                // Steps down from the heightmap value to the surface block itself; for example, a
                // height of 70 tests y 69.
                j = j - 1;

                if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
                    // Sinks the template origin four blocks below the tested block, so j = 69
                    // starts the template at y 65.
                    BlockPos spawnTo = new BlockPos(i + 0, j - 4, k + 0);
                    // The random draws happen in a fixed order (chance, count, x, z, mirror,
                    // rotation), so reordering them changes what a given seed produces. Indexes
                    // 0–1 and 0–2 choose only the first two Mirror and first three Rotation
                    // constants.
                    if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
                            new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
                                    .m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_())
                                    .m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false), context.m_159776_(), 2)) {
                        anyPlaced = true;
                    }
                }
            }

            // True only when the template call reported success; a wrong surface block or a failed
            // placement returns false.
            return anyPlaced;
        }

        return false;
    }
}
