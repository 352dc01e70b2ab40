// DataFixerUpper stand-in.
package com.mojang.serialization;

public final class MapCodec<A> {}
