/*
 * Decides on each call to m_142674_ whether to use the StructureTemplate named small_ruin7 at one
 * random column near the context position. Three gates come first, each returning false on
 * failure: the dimension key must equal Level.f_46428_, the template must resolve, and a
 * 250-in-1,000,000 roll must pass. Then one column is chosen, the block just under its
 * OCEAN_FLOOR_WG height must be in base_blocks, and the template is given a position four blocks
 * below that block with random mirror and rotation. The resolved template is cached on the
 * instance.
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

public class Smallruin7Feature extends Feature<NoneFeatureConfiguration> {
	public static final Smallruin7Feature FEATURE = (Smallruin7Feature) new Smallruin7Feature().setRegistryName("philips_ruins1_17_1:smallruin_7");
	/**
	 * Calls a method on FEATURE, so it has to stay below it; fields initialize top to bottom.
	 */
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Six accepted blocks; the block under the chosen column must match one.
	 */
	private final List<Block> base_blocks = List.of(Blocks.f_50195_, Blocks.f_50599_, Blocks.f_50546_, Blocks.f_50440_, Blocks.f_49993_, Blocks.f_49992_);
	/**
	 * Set on the first successful lookup and reused; a null result is retried next call.
	 */
	private StructureTemplate template = null;

	public Smallruin7Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	/**
	 * Returns false on any failed gate and true only when the template call succeeds.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		boolean dimensionCriteria = false;
		ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
		if (dimensionType == Level.f_46428_)
			dimensionCriteria = true;
		if (!dimensionCriteria)
			return false;
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("philips_ruins1_17_1", "small_ruin7"));
		if (template == null)
			return false;
		// Values 1..1000000 come out; 250 of them pass, so about 0.025% of calls continue.
		if (context.m_159776_().nextInt(1000000) + 1 <= 250) {
			boolean anyPlaced = false;

			// Always 1; nextInt(1) can only yield 0.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int a = 0; a < count; a++) {
				// 0..15 added per axis, e.g. base z 16 gives 16..31; draw order from the shared
				// random source decides the outcome for a seed.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
				y = y - 1;
				if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
					// A heightmap value of 72 checks y 71 and gives the template y 67.
					BlockPos spawnTo = new BlockPos(x + 0, y - 4, z + 0);
					if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_())
							.m_74383_(BlockIgnoreProcessor.f_74048_).m_74392_(false), context.m_159776_(), 2))
						anyPlaced = true;
				}
			}
			return anyPlaced;
		}
		return false;
	}

}
