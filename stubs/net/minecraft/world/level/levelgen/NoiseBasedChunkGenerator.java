// Minecraft stand-in.
package net.minecraft.world.level.levelgen;

public class NoiseBasedChunkGenerator extends net.minecraft.world.level.chunk.ChunkGenerator {
    /**
     * Ignores type and scans raw density block by block.
     */
    public int getBaseHeight(int x, int z, Heightmap.Types type, net.minecraft.world.level.LevelHeightAccessor level, RandomState random) {
        int y = level.getMaxBuildHeight();
        while (--y >= level.getMinBuildHeight() && random.router().finalDensity().compute(new DensityFunction.SinglePointContext(x, y, z)) <= 0) {}
        return y + 1;
    }
}
