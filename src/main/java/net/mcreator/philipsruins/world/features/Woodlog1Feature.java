/*
 * Places the philips_ruins1_17_1:wood structure template as a rare world-generation feature. Each
 * call to m_142674_ passes only in the dimension keyed Level.f_46428_, caches the template after
 * its first successful lookup, and rolls an 800-in-a-million chance. One column at offsets 0 to 15
 * from the context origin is then checked. If its surface block is in base_blocks, the template is
 * pasted three blocks below it with random mirror and rotation. Unlike the sibling features, the
 * sink depth here is three.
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

public class Woodlog1Feature extends Feature<NoneFeatureConfiguration> {
    /**
     * The cast is needed since setRegistryName's declared return type is not Woodlog1Feature; the
     * template cache lives on this instance.
     */
    public static final Woodlog1Feature FEATURE = (Woodlog1Feature) new Woodlog1Feature().setRegistryName("philips_ruins1_17_1:woodlog_1");
    /**
     * Must follow FEATURE, because static fields initialize top to bottom and FEATURE is read
     * here.
     */
    public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
    /**
     * Namespace-less names, so each ResourceLocation uses the default namespace.
     */
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
            new ResourceLocation("savanna_plateau"),
            new ResourceLocation("snowy_tundra"),
            new ResourceLocation("forest"),
            new ResourceLocation("sunflower_plains"),
            new ResourceLocation("plains"),
            new ResourceLocation("birch_forest"),
            new ResourceLocation("flower_forest")
    );

    /**
     * The surface block must match an entry here via List.contains; the list has one block.
     */
    private final List<Block> base_blocks = List.of(Blocks.f_50440_);
    /**
     * Set on first successful lookup and reused; stays null after a failed lookup, which is then
     * repeated on the next call.
     */
    private StructureTemplate template = null;

    public Woodlog1Feature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        boolean dimensionCriteria = false;

        // Compared by reference with Level.f_46428_; any other dimension returns false at once.
        ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
        if (dimensionType == Level.f_46428_) {
            dimensionCriteria = true;
        }

        if (!dimensionCriteria)
            return false;

        if (template == null) {
            // Done per call instead of in the constructor because the lookup goes through the
            // context's level.
            template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("philips_ruins1_17_1", "wood"));
        }

        if (template == null)
            return false;

        // The draw spans 1 to 1,000,000; values up to 800 pass, giving a 0.08% chance.
        if (context.m_159776_().nextInt(1000000) + 1 <= 800) {
            boolean anyPlaced = false;
            // Always 1, because nextInt(1) can only return 0, so the loop runs once.
            int count = context.m_159776_().nextInt(1) + 1;
            for (int a = 0; a < count; a++) {
                // Adds 0 to 15, so both x and z stay within 16 blocks of the origin.
                int i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                int k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k);
                // Moves from the heightmap value down to the surface block; a height of 70 tests y
                // 69.
                j = j - 1;

                if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
                    // Only three blocks down here, so j = 69 places the template origin at y 66,
                    // one higher than a four-block sink.
                    BlockPos spawnTo = new BlockPos(i + 0, j - 3, k + 0);
                    // The draw order (chance, count, x, z, mirror, rotation) fixes the outcome for
                    // a seed; reordering changes it. nextInt(2) and nextInt(3) limit the choice to
                    // the first two Mirror and first three Rotation constants.
                    if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
                            new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
                                    .m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_())
                                    .m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false), context.m_159776_(), 2)) {
                        anyPlaced = true;
                    }
                }
            }

            // True only if the one placement call succeeded.
            return anyPlaced;
        }

        return false;
    }
}
