// Minecraft stand-in.
package net.minecraft.world.level.dimension;

public record DimensionType(net.minecraft.resources.ResourceLocation effectsLocation) {}
