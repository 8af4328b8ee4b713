/*
 * Places the philips_ruins1_17_1:tree_ruin structure template as a rare world-generation feature.
 * A call to m_142674_ first requires the matching dimension key, then loads the template once and
 * keeps it in a field. It then rolls a 250-in-a-million chance and picks one column at offsets 0
 * to 15 from the context origin. If the surface block there is in base_blocks, it pastes the
 * template four blocks down with a random mirror and rotation.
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

public class TreeruinFeature extends Feature<NoneFeatureConfiguration> {
    /**
     * The cast is required because setRegistryName's declared return type is not TreeruinFeature;
     * this instance holds the cached template.
     */
    public static final TreeruinFeature FEATURE = (TreeruinFeature) new TreeruinFeature().setRegistryName("philips_ruins1_17_1:treeruin");
    /**
     * Depends on FEATURE being initialized first, which static declaration order guarantees only
     * while this line stays below it.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
    /**
     * Names without a namespace, so each ResourceLocation resolves in the default namespace.
     */
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
            new ResourceLocation("forest"),
            new ResourceLocation("flower_forest"),
            new ResourceLocation("birch_forest")
    );

    /**
     * Candidate surface blocks, matched with List.contains; only one entry here.
     */
    private final List<Block> base_blocks = List.of(Blocks.f_50440_);
    /**
     * Lazily filled cache; a failed lookup leaves it null, so the next call tries again.
     */
    private StructureTemplate template = null;

    public TreeruinFeature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        boolean dimensionCriteria = false;

        // Only the dimension whose key is the same object as Level.f_46428_ passes.
        ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
        if (dimensionType == Level.f_46428_) {
            dimensionCriteria = true;
        }

        if (!dimensionCriteria)
            return false;

        if (template == null) {
            // Needs the context's level to find the template, which is why this is not done in the
            // constructor.
            template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("philips_ruins1_17_1", "tree_ruin"));
        }

        if (template == null)
            return false;

        // The roll yields 1 to 1,000,000 and passes on 1 to 250, a 0.025% chance per call.
        if (context.m_159776_().nextInt(1000000) + 1 <= 250) {
            boolean anyPlaced = false;
            // nextInt(1) is always 0, so exactly one attempt is made.
            int count = context.m_159776_().nextInt(1) + 1;
            for (int a = 0; a < count; a++) {
                // Offsets of 0 to 15 keep the x and z coordinates within 16 blocks of the origin.
                int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
                // The heightmap value is one above the surface block, so a height of 64 tests y
                // 63.
                j = j - 1;

                if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
                    // Starting four blocks below the tested block, so j = 63 gives a template
                    // origin at y 59.
                    BlockPos spawnTo = new BlockPos(i + 0, j - 4, k + 0);
                    // Random calls run in a fixed order, so moving any of them alters what a seed
                    // produces. Mirror uses index 0 or 1 and Rotation index 0 to 2, so only the
                    // first two and first three constants occur.
                    if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
                            new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
                                    .m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_())
                                    .m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false), context.m_159776_(), 2)) {
                        anyPlaced = true;
                    }
                }
            }

            // Reports whether the single attempt actually placed the template.
            return anyPlaced;
        }

        return false;
    }
}
