// Minecraft stand-in: rolling terrain from the seed, partly under sea level (63).
package net.minecraft.world.level.levelgen;

public record RandomState(NoiseRouter router) {
    public RandomState(long seed) {
        this(new NoiseRouter(c -> (surface(seed, c) - 63) / 32, c -> (surface(seed, c) - c.blockY()) / 16));
    }
    private static double surface(long seed, DensityFunction.FunctionContext c) {
        return 68 + 20 * Math.sin((c.blockX() + seed % 4096) / 64.0) * Math.cos(c.blockZ() / 64.0);
    }
}
