// A plain stand-in for Forge 37's Event: the base of events.
package net.minecraftforge.eventbus.api;

public class Event {
}
