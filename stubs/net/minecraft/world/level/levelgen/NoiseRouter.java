// Minecraft stand-in.
package net.minecraft.world.level.levelgen;

public record NoiseRouter(DensityFunction continents, DensityFunction finalDensity) {}
