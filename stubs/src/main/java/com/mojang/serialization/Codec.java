// A plain stand-in for DataFixerUpper's Codec, as Minecraft 1.17.1 uses it: no codec logic, only a
// type that Feature's constructor takes.
package com.mojang.serialization;

public interface Codec<A> {
}
