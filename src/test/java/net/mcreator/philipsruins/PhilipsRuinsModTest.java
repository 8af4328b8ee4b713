/*
 * Checks, through the mod's constructor and the stub event buses, that the wiring works end to
 * end. Posting the feature registry event must register all 52 features and configured features
 * under the mod's namespace. Each configured feature must place exactly one template, different
 * from every other feature's. Posting biome loading events must give each biome its listed
 * configured features and nothing it excludes. Placement is observed through the stub ServerLevel,
 * which records templates instead of setting blocks.
 */
package net.mcreator.philipsruins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.mcreator.philipsruins.world.features.Ancientsandruin1Feature;
import net.mcreator.philipsruins.world.features.Ancientsandruin2Feature;
import net.mcreator.philipsruins.world.features.Ancientsandruin3Feature;
import net.mcreator.philipsruins.world.features.Ancientsandruin4Feature;
import net.mcreator.philipsruins.world.features.Ancientsandruin5Feature;
import net.mcreator.philipsruins.world.features.LavaruinFeature;
import net.mcreator.philipsruins.world.features.OceandrownspawnerFeature;
import net.mcreator.philipsruins.world.features.Sandruin1Feature;
import net.mcreator.philipsruins.world.features.Sandruin2Feature;
import net.mcreator.philipsruins.world.features.Sandruin3Feature;
import net.mcreator.philipsruins.world.features.Smallruin3Feature;
import net.minecraft.core.BlockPos;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PhilipsRuinsModTest {
	/**
	 * Lists the expected registry paths, one per feature and 52 in all. The list is sorted by
	 * name, not in ENTRIES order, because it is only used for the count and for lookups by id.
	 */
	private static final List<String> NAMES = List.of("ancientruintower", "ancientsandruin_1", "ancientsandruin_2", "ancientsandruin_3",
			"ancientsandruin_4", "ancientsandruin_5", "bettertree", "blacksmith", "chickencoop_1", "cobbestoneruincobwebs",
			"cobbestonesmallchestrock", "cobbestonespawnerruin", "cobbestonewallruin", "ironminerock", "lampstonepost", "lavaruin",
			"oceandrownspawner", "rock", "rock_2", "rock_3", "rock_4", "sandruin_1", "sandruin_2", "sandruin_3", "skyruin_1",
			"smallcobbestonerockvines", "smallfarmbarnruin", "smallruin_1", "smallruin_10", "smallruin_11", "smallruin_12", "smallruin_13",
			"smallruin_14", "smallruin_15", "smallruin_16", "smallruin_2", "smallruin_3", "smallruin_4", "smallruin_5", "smallruin_6",
			"smallruin_7", "smallruin_8", "smallruin_9", "smallruinhouse", "smallstoneruins", "stonerock", "stonerock_1",
			"stonewitchspawner", "tree_2", "treeruin", "woodlog_1", "woodlog_2");
	/**
	 * Holds every non-air block the stub Blocks defines. Each feature is tried on all of them, so
	 * a feature that accepts only some kinds of ground still gets to place a template.
	 */
	private static final List<Block> GROUND = List.of(Blocks.f_50440_, Blocks.f_50493_, Blocks.f_50546_, Blocks.f_50599_, Blocks.f_50195_,
			Blocks.f_152481_, Blocks.f_50069_, Blocks.f_49992_, Blocks.f_49993_, Blocks.f_49994_);

	@BeforeAll
	static void startTheMod() {
		// Constructing the mod puts the class's static registry listener on the mod bus and an
		// instance biome listener on the Forge bus. It is done once before all tests so those
		// listeners exist exactly once.
		new PhilipsRuinsMod();
	}

	@Test
	void registersEachFeatureAndItsConfiguredFeatureWhichPlacesItsOwnTemplate() {
		// The registry counts below assume FEATURES starts empty, so a registration made by any
		// other route would break the equality with NAMES.size().
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(ForgeRegistries.FEATURES));
		assertEquals(NAMES.size(), ForgeRegistries.FEATURES.getValues().size());
		Set<ResourceLocation> templates = new HashSet<>();
		for (String name : NAMES) {
			ResourceLocation id = new ResourceLocation(PhilipsRuinsMod.MODID, name);
			assertNotNull(ForgeRegistries.FEATURES.getValue(id), id.toString());
			ConfiguredFeature<?, ?> feature = BuiltinRegistries.f_123861_.m_7745_(id);
			assertNotNull(feature, id.toString());
			Set<ResourceLocation> placed = new HashSet<>();
			for (Block ground : GROUND) {
				// Uses a fresh level per ground block so each run's placements are read alone. The
				// ScriptedRandom is given no values, so every draw is 0 and the chance roll always
				// passes; FeaturePlacementTest shows 249 passing and 250 declining.
				ServerLevel level = new ServerLevel(Level.f_46428_, ground);
				feature.m_65385_(level, new ScriptedRandom(), new BlockPos(0, 0, 0));
				level.placements().forEach(placement -> placed.add(placement.template()));
			}
			// Fails if a feature places nothing on any ground block, or places different templates
			// on different ground.
			assertEquals(1, placed.size(), id + " placed " + placed);
			templates.addAll(placed);
		}
		// If two features placed the same template, the set would hold fewer than 52 entries.
		assertEquals(NAMES.size(), templates.size());
	}

	@Test
	void addsEachConfiguredFeatureToItsBiomes() {
		// Uses only the static CONFIGURED_FEATURE fields, so this test does not depend on the
		// registry test having posted its event.
		List<ConfiguredFeature<?, ?>> desert = loadBiome("desert");
		assertTrue(desert.containsAll(List.of(Ancientsandruin1Feature.CONFIGURED_FEATURE, Ancientsandruin2Feature.CONFIGURED_FEATURE,
				Ancientsandruin3Feature.CONFIGURED_FEATURE, Ancientsandruin4Feature.CONFIGURED_FEATURE, Ancientsandruin5Feature.CONFIGURED_FEATURE,
				Sandruin1Feature.CONFIGURED_FEATURE, Sandruin2Feature.CONFIGURED_FEATURE, Sandruin3Feature.CONFIGURED_FEATURE,
				Smallruin3Feature.CONFIGURED_FEATURE)));
		// Lavaruin's biome set does not include the desert, so a restricted entry must not leak
		// into other biomes.
		assertFalse(desert.contains(LavaruinFeature.CONFIGURED_FEATURE));
		// the 36 features with no biome set, the five ancient sand ruins and the three sand ruins
		assertEquals(36 + 5 + 3, desert.size());
		assertTrue(loadBiome("ocean").contains(OceandrownspawnerFeature.CONFIGURED_FEATURE));
		// The stub ResourceLocation gives "plains" the namespace minecraft, so both names are the
		// same biome. Equal lists also show that each load starts from empty rather than
		// accumulating.
		assertEquals(loadBiome("plains"), loadBiome("minecraft:plains"));
	}

	/**
	 * Posts a fresh event and calls each supplier, so the caller compares the configured-feature
	 * objects themselves.
	 */
	private static List<ConfiguredFeature<?, ?>> loadBiome(String name) {
		BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(name));
		MinecraftForge.EVENT_BUS.post(event);
		return event.getGeneration().getFeatures(GenerationStep.Decoration.SURFACE_STRUCTURES).stream().map(Supplier::get)
				.collect(Collectors.toList());
	}
}
