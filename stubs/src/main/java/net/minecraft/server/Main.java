// A plain stand-in for the game's server with Forge (Minecraft 1.17.1, Forge 37): it finds and starts
// the mod as Forge does, posts the feature registry event and one biome's loading event, places the
// biome's configured features chunk by chunk on flat ground, and prints the templates placed.
package net.minecraft.server;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Random;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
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
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike the game's dedicated-server entry point, which starts a full server from named
 * command-line options, this main only registers the mod's features and loads one named biome. It
 * then places that biome's configured features on flat ground over a square of chunks and prints
 * the templates placed.
 */
public class Main {
	private static final String USAGE = "usage: <biome> <surface block> [overworld|the_nether|the_end] [chunks across] [seed]";

	public static void main(String[] args) throws Exception {
		Block surface = args.length < 2 ? null : block(args[1]);
		ResourceKey<Level> dimension = args.length < 3 ? Level.f_46428_ : dimension(args[2]);
		int across;
		long seed;
		try {
			across = args.length < 4 ? 64 : Integer.parseInt(args[3]);
			seed = args.length < 5 ? 0 : Long.parseLong(args[4]);
		} catch (NumberFormatException e) {
			across = -1;
			seed = 0;
		}
		if (surface == null || dimension == null || across < 0) {
			System.err.println(USAGE);
			System.exit(1);
		}

		constructMod();
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(ForgeRegistries.FEATURES));
		System.out.println(ForgeRegistries.FEATURES.getValues().size() + " features registered");
		BiomeLoadingEvent biome = new BiomeLoadingEvent(new ResourceLocation(args[0]));
		MinecraftForge.EVENT_BUS.post(biome);
		List<Supplier<ConfiguredFeature<?, ?>>> features = biome.getGeneration().getFeatures(GenerationStep.Decoration.SURFACE_STRUCTURES);
		System.out.println(biome.getName() + " got " + features.size() + " configured features");

		ServerLevel level = new ServerLevel(dimension, surface);
		int first = -across / 2;
		for (int chunkX = first; chunkX < first + across; chunkX++)
			for (int chunkZ = first; chunkZ < first + across; chunkZ++) {
				Random random = new Random(seed ^ (chunkX * 341873128712L + chunkZ * 132897987541L));
				for (Supplier<ConfiguredFeature<?, ?>> feature : features)
					feature.get().m_65385_(level, random, new BlockPos(chunkX * 16, 0, chunkZ * 16));
			}
		for (ServerLevel.Placement placement : level.placements())
			System.out.println(placement.template() + " " + placement.pos() + " " + placement.mirror() + " " + placement.rotation());
		System.out.println(level.placements().size() + " templates placed");
	}

	private static Block block(String name) throws IllegalAccessException {
		for (Field field : Blocks.class.getFields())
			if (field.get(null).toString().equals(name))
				return (Block) field.get(null);
		return null;
	}

	private static ResourceKey<Level> dimension(String name) {
		for (ResourceKey<Level> key : List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_))
			if (key.m_135782_().m_135815_().equals(name))
				return key;
		return null;
	}

	/** Constructs the class annotated @Mod in the class-path entry (folder or jar) that holds META-INF/mods.toml. */
	private static void constructMod() throws Exception {
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			Path path = Path.of(entry);
			Path root = Files.isRegularFile(path) ? FileSystems.newFileSystem(path).getPath("/") : path;
			if (!Files.exists(root.resolve("META-INF/mods.toml")))
				continue;
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator) {
					String name = root.relativize(file).toString().replace(".class", "").replace(file.getFileSystem().getSeparator(), ".");
					Class<?> type = Class.forName(name, false, Main.class.getClassLoader());
					if (type.isAnnotationPresent(Mod.class)) {
						type.getDeclaredConstructor().newInstance();
						return;
					}
				}
			}
		}
		throw new IllegalStateException("no class annotated @Mod beside a META-INF/mods.toml on the class path");
	}
}
