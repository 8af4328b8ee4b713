// A plain stand-in for net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager of
// Minecraft 1.17.1: finds a template as the resource data/<ns>/structures/<path>.nbt on the class path,
// where the mod's resources are.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class StructureManager {
	private final Map<ResourceLocation, StructureTemplate> templates = new HashMap<>();

	/** getOrCreate: the template, kept once found, or null where there is no such resource */
	public StructureTemplate m_74341_(ResourceLocation id) {
		String resource = "data/" + id.m_135827_() + "/structures/" + id.m_135815_() + ".nbt";
		if (!templates.containsKey(id) && Thread.currentThread().getContextClassLoader().getResource(resource) != null)
			templates.put(id, new StructureTemplate(id));
		return templates.get(id);
	}
}
