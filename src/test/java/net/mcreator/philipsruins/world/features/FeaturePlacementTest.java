/*
 * Places single configured features with scripted random draws on the stub's flat ground and
 * checks the exact result. The results checked are the chance roll, the in-chunk offset, the depth
 * below the surface, mirror and rotation, the dimension and ground checks, a retry after the
 * template was not found, and the sky ruin's height range.
 */
package net.mcreator.philipsruins.world.features;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.philipsruins.ScriptedRandom;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerLevel.Placement;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import org.junit.jupiter.api.Test;

class FeaturePlacementTest {
	/**
	 * A corner with nonzero x and negative z shows that the drawn offsets are added to the corner.
	 * Draws of 5 and 15 give x 37 and z -33.
	 */
	private static final BlockPos CHUNK_CORNER = new BlockPos(32, 0, -48);

	/** Places the feature at CHUNK_CORNER on flat ground; the draws are roll, count, x, z, then the feature's own. */
	private static List<Placement> place(ConfiguredFeature<?, ?> feature, ResourceKey<Level> dimension, Block ground, Integer... draws) {
		ServerLevel level = new ServerLevel(dimension, ground);
		boolean placed = feature.m_65385_(level, new ScriptedRandom(draws), CHUNK_CORNER);
		// The feature's boolean result must agree with whether anything was recorded.
		assertEquals(placed, !level.placements().isEmpty());
		return level.placements();
	}

	@Test
	void placesItsTemplateFourBelowTheSurfaceBlockWithTheDrawnMirrorAndRotation() {
		// Roll 249 passes, the count draw is 0, and offsets 5 and 15 give (37, -33). The template
		// sits at SURFACE_Y - 4 = 59, and draws 1 and 2 give LEFT_RIGHT and CLOCKWISE_180.
		List<Placement> placed = place(Smallruin3Feature.CONFIGURED_FEATURE, Level.f_46428_, Blocks.f_50440_, 249, 0, 5, 15, 1, 2);
		assertEquals(List.of(new Placement(new ResourceLocation("philips_ruins1_17_1:small_ruin3"), new BlockPos(37, ServerLevel.SURFACE_Y - 4, -33),
				Mirror.LEFT_RIGHT, Rotation.CLOCKWISE_180)), placed);
	}

	@Test
	void declinesAboveItsChanceInOtherDimensionsAndOnOtherGround() {
		// A roll of 250, one above the passing 249, declines.
		assertTrue(place(Smallruin3Feature.CONFIGURED_FEATURE, Level.f_46428_, Blocks.f_50440_, 250).isEmpty());
		// The nether declines even though the default draws of 0 pass the roll.
		assertTrue(place(Smallruin3Feature.CONFIGURED_FEATURE, Level.f_46429_, Blocks.f_50440_).isEmpty());
		// Sand declines where grass accepts.
		assertTrue(place(Smallruin3Feature.CONFIGURED_FEATURE, Level.f_46428_, Blocks.f_49992_).isEmpty());
	}

	@Test
	void declinesWithoutItsTemplateAndLooksForItAgainNextTime() {
		// Uses a new instance rather than the shared CONFIGURED_FEATURE, so the failed lookup
		// below affects only this feature.
		ConfiguredFeature<?, ?> feature = new Smallruin3Feature().m_65815_(FeatureConfiguration.f_67737_);
		Thread thread = Thread.currentThread();
		ClassLoader loader = thread.getContextClassLoader();
		// A context class loader with no parent makes the template unfindable. The finally block
		// restores the original loader, so the second placement and any later tests see the real
		// one.
		thread.setContextClassLoader(new ClassLoader(null) {
		});
		try {
			assertTrue(place(feature, Level.f_46428_, Blocks.f_50440_).isEmpty());
		} finally {
			thread.setContextClassLoader(loader);
		}
		// The same feature object now places one template, so the earlier miss was not remembered.
		assertEquals(1, place(feature, Level.f_46428_, Blocks.f_50440_).size());
	}

	@Test
	void skyRuinFloats31To80AboveTheHeightmapWithoutTestingTheGround() {
		// The stub heightmap is 64. Last draws of 0 and 49 give 95 and 144, that is, 31 to 80
		// above, on gravel ground.
		int heightmap = ServerLevel.SURFACE_Y + 1;
		assertEquals(heightmap + 31, place(Skyruin1Feature.CONFIGURED_FEATURE, Level.f_46428_, Blocks.f_49994_, 149, 0, 0, 0, 0).get(0).pos().m_123342_());
		assertEquals(heightmap + 80, place(Skyruin1Feature.CONFIGURED_FEATURE, Level.f_46428_, Blocks.f_49994_, 149, 0, 0, 0, 49).get(0).pos().m_123342_());
	}
}
