/*
 * Decides on each call to m_142674_ whether to use the StructureTemplate named small_ruin4 at one
 * random column near the context position. Calls from any dimension key other than Level.f_46428_,
 * calls where the template does not resolve, and failed 230-in-1,000,000 rolls all return false.
 * Otherwise one column is picked; if the block just under its OCEAN_FLOOR_WG heightmap is in
 * base_blocks, the template gets a position four blocks below that block with a random mirror and
 * rotation. The resolved template is cached in an instance field.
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

public class Smallruin4Feature extends Feature<NoneFeatureConfiguration> {
	public static final Smallruin4Feature FEATURE = (Smallruin4Feature) new Smallruin4Feature().setRegistryName("philips_ruins1_17_1:smallruin_4");
	/**
	 * Depends on FEATURE being initialized first; static initializers run top to bottom, so this
	 * line must stay below it.
	 */
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Five accepted blocks checked against the block under the heightmap at the chosen column.
	 */
	private final List<Block> base_blocks = List.of(Blocks.f_50195_, Blocks.f_50546_, Blocks.f_50599_, Blocks.f_50440_, Blocks.f_49993_);
	/**
	 * Stays null until a lookup returns a template, so a failed lookup is retried on the next
	 * call.
	 */
	private StructureTemplate template = null;

	public Smallruin4Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	/**
	 * The dimension check runs before the template lookup, so other dimensions never trigger a
	 * lookup; the result is true only if the template call succeeded.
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
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("philips_ruins1_17_1", "small_ruin4"));
		if (template == null)
			return false;
		// The left side spans 1..1000000, and 230 of those values pass, a 0.023% chance.
		if (context.m_159776_().nextInt(1000000) + 1 <= 230) {
			boolean anyPlaced = false;

			// Always 1, since nextInt(1) can only return 0.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int a = 0; a < count; a++) {
				// x and z each gain 0..15 from the context position, e.g. base z 48 gives 48..63.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
				// Moves to the block beneath the heightmap height, e.g. 70 becomes 69.
				y = y - 1;
				if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
					BlockPos spawnTo = new BlockPos(x + 0, y - 4, z + 0);
					// Mirror comes from index 0 or 1 and Rotation from index 0..2 of their
					// values() arrays; spawnTo is passed for both position arguments.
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
