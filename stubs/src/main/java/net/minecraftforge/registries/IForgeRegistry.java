// A plain stand-in for Forge 37's IForgeRegistry: entries kept by registry name.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V extends ForgeRegistryEntry<V>> {
	void register(V value);

	V getValue(ResourceLocation name);

	Collection<V> getValues();
}
