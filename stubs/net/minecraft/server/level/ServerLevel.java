// Minecraft stand-in.
package net.minecraft.server.level;

public record ServerLevel(long getSeed, net.minecraft.world.level.dimension.DimensionType dimensionType, ServerChunkCache getChunkSource) implements net.minecraft.world.level.Level {
    /**
     * Fixed for every dimension here, unlike the game.
     */
    public int getSeaLevel() { return 63; }
    public int getMinBuildHeight() { return -64; }
    public int getMaxBuildHeight() { return 320; }
}
