// Minecraft stand-in.
package net.minecraft.server.level;

public record WorldGenRegion(ServerLevel getLevel) implements net.minecraft.world.level.LevelAccessor {
    public long getSeed() { return getLevel.getSeed(); }
    public net.minecraft.world.level.dimension.DimensionType dimensionType() { return getLevel.dimensionType(); }
}
