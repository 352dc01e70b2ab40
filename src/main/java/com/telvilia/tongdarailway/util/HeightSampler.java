/*
 * Estimates the terrain surface Y of a column by evaluating the world generator directly. For
 * noise-based generators it samples the final density, marching down in 8-block steps and
 * binary-refining to the block above the highest solid one found. Any other generator is asked for
 * its ocean-floor base height. A per-thread record of the last sampled column narrows the search
 * for nearby columns, and deep-ocean columns below sea level report sea level instead.
 */
package com.telvilia.tongdarailway.util;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.RandomState;

/** Raw terrain-height sampler (no heightmap side effects). */
public final class HeightSampler {
    // Vertical step of the coarse downward march before the binary search refines the surface.
    private static final int MARCH_STEP = 8;
    // Half-height of the search window around the previous column's floor.
    private static final int HINT_WINDOW_BLOCKS = 24;
    // The previous column's floor is only reused as a hint within this horizontal distance.
    private static final int HINT_MAX_DISTANCE_BLOCKS = 64;
    /**
     * Sentinel for "no hint" and for a march that found no solid block.
     */
    private static final int NO_HEIGHT = Integer.MIN_VALUE;

    // Columns below sea level whose continentalness is under this threshold report sea level
    // instead of the ocean floor.
    private static final double OCEAN_CONTINENTALNESS_THRESHOLD = -0.19;

    private final ChunkGenerator generator;
    private final RandomState randomState;
    private final LevelHeightAccessor heightAccessor;
    private final DensityFunction finalDensity;
    private final int minY;
    private final int maxY;
    private final int seaLevel;
    // Per-thread cache of (lastX, lastZ, lastFloorY), used as a search hint for nearby columns.
    private final ThreadLocal<int[]> lastColumn =
            ThreadLocal.withInitial(() -> new int[]{0, 0, Integer.MIN_VALUE});

    private HeightSampler(
            ChunkGenerator generator,
            RandomState randomState,
            LevelHeightAccessor heightAccessor,
            int seaLevel) {
        this.generator = generator;
        this.randomState = randomState;
        this.heightAccessor = heightAccessor;
        // Any other generator leaves this null, which routes getHeight to getBaseHeight and keeps
        // isSolid off that path.
        this.finalDensity = generator instanceof NoiseBasedChunkGenerator
                ? randomState.router().finalDensity()
                : null;
        // maxY is exclusive, so full searches start at maxY - 1.
        this.minY = heightAccessor.getMinBuildHeight();
        this.maxY = heightAccessor.getMaxBuildHeight();
        this.seaLevel = seaLevel;
    }

    public static HeightSampler forLevel(ServerLevel level) {
        return new HeightSampler(
                level.getChunkSource().getGenerator(),
                level.getChunkSource().randomState(),
                level,
                level.getSeaLevel());
    }

    public int getHeight(int x, int z) {
        int floor;
        if (finalDensity != null) {
            int[] last = lastColumn.get();
            // The hint applies only within 64 blocks by Chebyshev distance. The long casts keep
            // the subtraction from overflowing. With last (0,0), the query (64,-10) reuses the
            // hint but (65,0) does not.
            int hint = last[2] != NO_HEIGHT
                    && Math.max(Math.abs((long) x - last[0]), Math.abs((long) z - last[1]))
                            <= HINT_MAX_DISTANCE_BLOCKS
                    ? last[2]
                    : NO_HEIGHT;
            floor = sampleOceanFloor(x, z, hint);
            last[0] = x;
            last[1] = z;
            // Each noise sample becomes the next call's hint, and only on this thread.
            last[2] = floor;
        } else {
            floor = generator.getBaseHeight(x, z, Heightmap.Types.OCEAN_FLOOR_WG, heightAccessor, randomState);
        }
        // With floor 40, sea level 63 and continentalness -0.3, the result is 63.
        if (floor < seaLevel
                && randomState.router().continents().compute(new DensityFunction.SinglePointContext(x, seaLevel, z))
                        < OCEAN_CONTINENTALNESS_THRESHOLD) {
            return seaLevel;
        }
        return floor;
    }

    private int sampleOceanFloor(int x, int z, int hint) {
        if (hint != NO_HEIGHT) {
            // With hint 70, the window is 94 down to 46. A solid top means the surface may lie
            // above the window, so the full scan runs instead, as it also does when the window
            // holds no solid block.
            int top = Math.min(maxY - 1, hint + HINT_WINDOW_BLOCKS);
            if (!isSolid(x, top, z)) {
                int floor = marchDown(x, z, top, Math.max(minY, hint - HINT_WINDOW_BLOCKS));
                if (floor != NO_HEIGHT) {
                    return floor;
                }
            }
        }
        int floor = marchDown(x, z, maxY - 1, minY);
        // A column with no solid sample reports minY.
        return floor == NO_HEIGHT ? minY : floor;
    }

    private int marchDown(int x, int z, int top, int bottom) {
        int airAbove = top;
        // From top 94, samples are 94, 86, 78 and so on. If 78 is the first solid one, refinement
        // runs between 86 and 78.
        for (int y = top; y >= bottom; y -= MARCH_STEP) {
            if (isSolid(x, y, z)) {
                // Bracket: y is solid, airAbove is the previous sample above it.
                return binaryRefine(x, z, airAbove, y) + 1;
            }
            airAbove = y;
        }
        return NO_HEIGHT;
    }

    private int binaryRefine(int x, int z, int airAbove, int solidBelow) {
        // Keeps airAbove non-solid (or the start) and solidBelow solid until they are adjacent. A
        // solid top gives equal bounds and returns at once.
        while (airAbove - solidBelow > 1) {
            int mid = (airAbove + solidBelow) >> 1;
            if (isSolid(x, mid, z)) {
                solidBelow = mid;
            } else {
                airAbove = mid;
            }
        }
        return solidBelow;
    }

    private boolean isSolid(int x, int y, int z) {
        // Positive final density counts as solid.
        return finalDensity.compute(new DensityFunction.SinglePointContext(x, y, z)) > 0D;
    }
}
