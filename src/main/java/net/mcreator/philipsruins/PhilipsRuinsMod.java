package net.mcreator.philipsruins;

import net.mcreator.philipsruins.init.PhilipsRuinsModFeatures;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(PhilipsRuinsMod.MODID)
public class PhilipsRuinsMod {
	public static final String MODID = "philips_ruins1_17_1";

	public PhilipsRuinsMod() {
		// A bus takes a class's static listeners and an object's instance ones: the feature registry
		// listener goes on the mod bus, the biome listener on the Forge bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(PhilipsRuinsModFeatures.class);
		MinecraftForge.EVENT_BUS.register(new PhilipsRuinsModFeatures());
	}
}
