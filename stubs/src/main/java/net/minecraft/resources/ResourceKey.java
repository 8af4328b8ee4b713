// A plain stand-in for net.minecraft.resources.ResourceKey of Minecraft 1.17.1. Keys are compared
// with ==, so each key is made once, where its constant is declared.
package net.minecraft.resources;

public class ResourceKey<T> {
	private final ResourceLocation location;

	public ResourceKey(ResourceLocation location) {
		this.location = location;
	}

	/** location */
	public ResourceLocation m_135782_() {
		return location;
	}

	@Override
	public String toString() {
		return location.toString();
	}
}
