/*
 * Places the philips_ruins1_17_1:woodlog structure template as a rare world-generation feature. On
 * each call to m_142674_ it rejects any dimension other than the one keyed Level.f_46428_, then
 * loads the template once and caches it. It then rolls an 890-in-a-million chance and, if that
 * passes, picks one column at offsets 0 to 15 from the context origin. When that column's surface
 * block is in base_blocks, the template is pasted four blocks below it with a random mirror and
 * rotation. Of the listed features, this one has the widest biome list and the highest chance.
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

public class Woodlog2Feature extends Feature<NoneFeatureConfiguration> {
    /**
     * The cast is needed because setRegistryName's declared return type is not Woodlog2Feature;
     * this instance owns the template cache.
     */
    public static final Woodlog2Feature FEATURE = (Woodlog2Feature) new Woodlog2Feature().setRegistryName("philips_ruins1_17_1:woodlog_2");
    /**
     * Reads FEATURE, so it must stay declared after it; static initializers run in source order.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
    /**
     * Given without a namespace, each name falls into the default ResourceLocation namespace.
     */
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
            new ResourceLocation("savanna_plateau"),
            new ResourceLocation("snowy_tundra"),
            new ResourceLocation("forest"),
            new ResourceLocation("sunflower_plains"),
            new ResourceLocation("dark_forest"),
            new ResourceLocation("plains"),
            new ResourceLocation("birch_forest"),
            new ResourceLocation("flower_forest"),
            new ResourceLocation("jungle")
    );

    /**
     * A single-block list; the tested surface block must be contained in it.
     */
    private final List<Block> base_blocks = List.of(Blocks.f_50440_);
    /**
     * Cache for the template; null until a lookup succeeds, and a null result is retried on later
     * calls.
     */
    private StructureTemplate template = null;

    public Woodlog2Feature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        boolean dimensionCriteria = false;

        // The dimension key must be the same reference as Level.f_46428_, or nothing is placed.
        ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
        if (dimensionType == Level.f_46428_) {
            dimensionCriteria = true;
        }

        if (!dimensionCriteria)
            return false;

        if (template == null) {
            // The lookup depends on the level from the context, so it cannot happen in the
            // constructor.
            template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("philips_ruins1_17_1", "woodlog"));
        }

        if (template == null)
            return false;

        // Passes on draws 1 to 890 out of 1 to 1,000,000, an 0.089% chance per call.
        if (context.m_159776_().nextInt(1000000) + 1 <= 890) {
            boolean anyPlaced = false;
            // nextInt(1) yields only 0, so count is always 1.
            int count = context.m_159776_().nextInt(1) + 1;
            for (int a = 0; a < count; a++) {
                // Each axis gets an offset of 0 to 15 from the origin.
                int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
                // Drops to the surface block below the heightmap value; for example, a height of
                // 80 tests y 79.
                j = j - 1;

                if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
                    // Sinks the template origin four blocks, so j = 79 gives y 75.
                    BlockPos spawnTo = new BlockPos(i + 0, j - 4, k + 0);
                    // Draws are made in a fixed order, so inserting or moving one changes results
                    // for the same seed. Mirror index 0–1 and Rotation index 0–2 use only the
                    // first two and first three constants.
                    if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
                            new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
                                    .m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_())
                                    .m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false), context.m_159776_(), 2)) {
                        anyPlaced = true;
                    }
                }
            }

            // False when the surface block did not match or the template call failed.
            return anyPlaced;
        }

        return false;
    }
}
