// Minecraft stand-in.
package net.minecraft.server.level;

public record ServerChunkCache(net.minecraft.world.level.chunk.ChunkGenerator getGenerator, net.minecraft.world.level.levelgen.RandomState randomState) {}
