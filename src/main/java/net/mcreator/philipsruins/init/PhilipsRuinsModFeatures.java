/*
 * Registers each of the mod's world features together with its configured feature, then hands the
 * configured features to biomes as they load. ENTRIES is the single table that both event handlers
 * walk. The static handler runs once on the mod bus when the feature registry event is posted. It
 * stores each Feature in the event's registry and its configured feature under that same id. The
 * instance handler runs on the Forge bus for every biome load and appends the matching configured
 * features to that biome's surface-structure step. The biome handler only reads the static
 * CONFIGURED_FEATURE fields, so it does not need the registry handler to have run first.
 */
package net.mcreator.philipsruins.init;

import java.util.List;
import java.util.Set;

import net.mcreator.philipsruins.world.features.*;
import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Registers the mod's features with their configured features, and adds each configured feature to
 * its biomes (GENERATE_BIOMES; null means every biome).
 */
public class PhilipsRuinsModFeatures {
	/**
	 * Pairs a feature with its configured feature and the biomes it goes into. A null biome set
	 * means every biome. Otherwise the set is matched by ResourceLocation equality against the
	 * loading biome's name, so its members must be the same namespace and path that the event
	 * reports.
	 */
	private record Entry(Feature<?> feature, ConfiguredFeature<?, ?> configuredFeature, Set<ResourceLocation> biomes) {
	}

	/**
	 * Holds one entry per feature, 52 in all, and it is the only place features are listed. A
	 * feature left out here is neither registered nor added to any biome. The list order is the
	 * order in which configured features are appended to each biome's list and registered.
	 */
	private static final List<Entry> ENTRIES = List.of(
			new Entry(AncientruintowerFeature.FEATURE, AncientruintowerFeature.CONFIGURED_FEATURE, AncientruintowerFeature.GENERATE_BIOMES),
			new Entry(Ancientsandruin1Feature.FEATURE, Ancientsandruin1Feature.CONFIGURED_FEATURE, Ancientsandruin1Feature.GENERATE_BIOMES),
			new Entry(Ancientsandruin2Feature.FEATURE, Ancientsandruin2Feature.CONFIGURED_FEATURE, Ancientsandruin2Feature.GENERATE_BIOMES),
			new Entry(Ancientsandruin3Feature.FEATURE, Ancientsandruin3Feature.CONFIGURED_FEATURE, Ancientsandruin3Feature.GENERATE_BIOMES),
			new Entry(Ancientsandruin4Feature.FEATURE, Ancientsandruin4Feature.CONFIGURED_FEATURE, Ancientsandruin4Feature.GENERATE_BIOMES),
			new Entry(Ancientsandruin5Feature.FEATURE, Ancientsandruin5Feature.CONFIGURED_FEATURE, Ancientsandruin5Feature.GENERATE_BIOMES),
			new Entry(BettertreeFeature.FEATURE, BettertreeFeature.CONFIGURED_FEATURE, BettertreeFeature.GENERATE_BIOMES),
			new Entry(BlacksmithFeature.FEATURE, BlacksmithFeature.CONFIGURED_FEATURE, BlacksmithFeature.GENERATE_BIOMES),
			new Entry(Chickencoop1Feature.FEATURE, Chickencoop1Feature.CONFIGURED_FEATURE, Chickencoop1Feature.GENERATE_BIOMES),
			new Entry(CobbestoneruincobwebsFeature.FEATURE, CobbestoneruincobwebsFeature.CONFIGURED_FEATURE, CobbestoneruincobwebsFeature.GENERATE_BIOMES),
			new Entry(CobbestonesmallchestrockFeature.FEATURE, CobbestonesmallchestrockFeature.CONFIGURED_FEATURE, CobbestonesmallchestrockFeature.GENERATE_BIOMES),
			new Entry(CobbestonespawnerruinFeature.FEATURE, CobbestonespawnerruinFeature.CONFIGURED_FEATURE, CobbestonespawnerruinFeature.GENERATE_BIOMES),
			new Entry(CobbestonewallruinFeature.FEATURE, CobbestonewallruinFeature.CONFIGURED_FEATURE, CobbestonewallruinFeature.GENERATE_BIOMES),
			new Entry(IronminerockFeature.FEATURE, IronminerockFeature.CONFIGURED_FEATURE, IronminerockFeature.GENERATE_BIOMES),
			new Entry(LampstonepostFeature.FEATURE, LampstonepostFeature.CONFIGURED_FEATURE, LampstonepostFeature.GENERATE_BIOMES),
			new Entry(LavaruinFeature.FEATURE, LavaruinFeature.CONFIGURED_FEATURE, LavaruinFeature.GENERATE_BIOMES),
			new Entry(OceandrownspawnerFeature.FEATURE, OceandrownspawnerFeature.CONFIGURED_FEATURE, OceandrownspawnerFeature.GENERATE_BIOMES),
			new Entry(Rock2Feature.FEATURE, Rock2Feature.CONFIGURED_FEATURE, Rock2Feature.GENERATE_BIOMES),
			new Entry(Rock3Feature.FEATURE, Rock3Feature.CONFIGURED_FEATURE, Rock3Feature.GENERATE_BIOMES),
			new Entry(Rock4Feature.FEATURE, Rock4Feature.CONFIGURED_FEATURE, Rock4Feature.GENERATE_BIOMES),
			new Entry(RockFeature.FEATURE, RockFeature.CONFIGURED_FEATURE, RockFeature.GENERATE_BIOMES),
			new Entry(Sandruin1Feature.FEATURE, Sandruin1Feature.CONFIGURED_FEATURE, Sandruin1Feature.GENERATE_BIOMES),
			new Entry(Sandruin2Feature.FEATURE, Sandruin2Feature.CONFIGURED_FEATURE, Sandruin2Feature.GENERATE_BIOMES),
			new Entry(Sandruin3Feature.FEATURE, Sandruin3Feature.CONFIGURED_FEATURE, Sandruin3Feature.GENERATE_BIOMES),
			new Entry(Skyruin1Feature.FEATURE, Skyruin1Feature.CONFIGURED_FEATURE, Skyruin1Feature.GENERATE_BIOMES),
			new Entry(SmallcobbestonerockvinesFeature.FEATURE, SmallcobbestonerockvinesFeature.CONFIGURED_FEATURE, SmallcobbestonerockvinesFeature.GENERATE_BIOMES),
			new Entry(SmallfarmbarnruinFeature.FEATURE, SmallfarmbarnruinFeature.CONFIGURED_FEATURE, SmallfarmbarnruinFeature.GENERATE_BIOMES),
			new Entry(Smallruin10Feature.FEATURE, Smallruin10Feature.CONFIGURED_FEATURE, Smallruin10Feature.GENERATE_BIOMES),
			new Entry(Smallruin11Feature.FEATURE, Smallruin11Feature.CONFIGURED_FEATURE, Smallruin11Feature.GENERATE_BIOMES),
			new Entry(Smallruin12Feature.FEATURE, Smallruin12Feature.CONFIGURED_FEATURE, Smallruin12Feature.GENERATE_BIOMES),
			new Entry(Smallruin13Feature.FEATURE, Smallruin13Feature.CONFIGURED_FEATURE, Smallruin13Feature.GENERATE_BIOMES),
			new Entry(Smallruin14Feature.FEATURE, Smallruin14Feature.CONFIGURED_FEATURE, Smallruin14Feature.GENERATE_BIOMES),
			new Entry(Smallruin15Feature.FEATURE, Smallruin15Feature.CONFIGURED_FEATURE, Smallruin15Feature.GENERATE_BIOMES),
			new Entry(Smallruin16Feature.FEATURE, Smallruin16Feature.CONFIGURED_FEATURE, Smallruin16Feature.GENERATE_BIOMES),
			new Entry(Smallruin1Feature.FEATURE, Smallruin1Feature.CONFIGURED_FEATURE, Smallruin1Feature.GENERATE_BIOMES),
			new Entry(Smallruin2Feature.FEATURE, Smallruin2Feature.CONFIGURED_FEATURE, Smallruin2Feature.GENERATE_BIOMES),
			new Entry(Smallruin3Feature.FEATURE, Smallruin3Feature.CONFIGURED_FEATURE, Smallruin3Feature.GENERATE_BIOMES),
			new Entry(Smallruin4Feature.FEATURE, Smallruin4Feature.CONFIGURED_FEATURE, Smallruin4Feature.GENERATE_BIOMES),
			new Entry(Smallruin5Feature.FEATURE, Smallruin5Feature.CONFIGURED_FEATURE, Smallruin5Feature.GENERATE_BIOMES),
			new Entry(Smallruin6Feature.FEATURE, Smallruin6Feature.CONFIGURED_FEATURE, Smallruin6Feature.GENERATE_BIOMES),
			new Entry(Smallruin7Feature.FEATURE, Smallruin7Feature.CONFIGURED_FEATURE, Smallruin7Feature.GENERATE_BIOMES),
			new Entry(Smallruin8Feature.FEATURE, Smallruin8Feature.CONFIGURED_FEATURE, Smallruin8Feature.GENERATE_BIOMES),
			new Entry(Smallruin9Feature.FEATURE, Smallruin9Feature.CONFIGURED_FEATURE, Smallruin9Feature.GENERATE_BIOMES),
			new Entry(SmallruinhouseFeature.FEATURE, SmallruinhouseFeature.CONFIGURED_FEATURE, SmallruinhouseFeature.GENERATE_BIOMES),
			new Entry(SmallstoneruinsFeature.FEATURE, SmallstoneruinsFeature.CONFIGURED_FEATURE, SmallstoneruinsFeature.GENERATE_BIOMES),
			new Entry(Stonerock1Feature.FEATURE, Stonerock1Feature.CONFIGURED_FEATURE, Stonerock1Feature.GENERATE_BIOMES),
			new Entry(StonerockFeature.FEATURE, StonerockFeature.CONFIGURED_FEATURE, StonerockFeature.GENERATE_BIOMES),
			new Entry(StonewitchspawnerFeature.FEATURE, StonewitchspawnerFeature.CONFIGURED_FEATURE, StonewitchspawnerFeature.GENERATE_BIOMES),
			new Entry(Tree2Feature.FEATURE, Tree2Feature.CONFIGURED_FEATURE, Tree2Feature.GENERATE_BIOMES),
			new Entry(TreeruinFeature.FEATURE, TreeruinFeature.CONFIGURED_FEATURE, TreeruinFeature.GENERATE_BIOMES),
			new Entry(Woodlog1Feature.FEATURE, Woodlog1Feature.CONFIGURED_FEATURE, Woodlog1Feature.GENERATE_BIOMES),
			new Entry(Woodlog2Feature.FEATURE, Woodlog2Feature.CONFIGURED_FEATURE, Woodlog2Feature.GENERATE_BIOMES));

	/** On the mod bus. */
	@SubscribeEvent
	public static void registerFeatures(RegistryEvent.Register<Feature<?>> event) {
		// Registers the Feature before storing its configured feature, so each pair goes in
		// together and an exception partway leaves only the earlier entries registered.
		for (Entry entry : ENTRIES) {
			// The Forge registry gets the Feature object itself, so the feature has to carry its
			// registry name before this call; nothing here sets one.
			event.getRegistry().register(entry.feature());
			// Stores the configured feature under the feature's own registry name, so both are
			// found by one id. For example, the test looks up philips_ruins1_17_1:smallruin_3 in
			// both ForgeRegistries.FEATURES and BuiltinRegistries.f_123861_.
			Registry.m_122965_(BuiltinRegistries.f_123861_, entry.feature().getRegistryName(), entry.configuredFeature());
		}
	}

	/** On the Forge bus. */
	@SubscribeEvent
	public void addFeaturesToBiome(BiomeLoadingEvent event) {
		// The method reference is to the record accessor, so the supplier returns the same
		// configured-feature object every time it is called. Each event has its own generation
		// settings, so loading a biome again does not stack additions. In the test, a desert load
		// yields 44 suppliers: the entries with null biomes plus the eight sand ruins whose sets
		// name the desert.
		for (Entry entry : ENTRIES)
			if (entry.biomes() == null || entry.biomes().contains(event.getName()))
				event.getGeneration().getFeatures(GenerationStep.Decoration.SURFACE_STRUCTURES).add(entry::configuredFeature);
	}
}
