// A plain stand-in for net.minecraft.core.Registry of Minecraft 1.17.1: entries kept by id.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
	private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

	/** register(registry, id, value) */
	public static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation id, T value) {
		registry.entries.put(id, value);
		return value;
	}

	/** get(id) */
	public T m_7745_(ResourceLocation id) {
		return entries.get(id);
	}
}
