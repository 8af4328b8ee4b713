// A plain stand-in for Forge 37's IEventBus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** Registers a class's static @SubscribeEvent methods, or an object's instance ones. */
	void register(Object target);

	/** Calls each listener whose parameter type takes the event. */
	void post(Event event);
}
