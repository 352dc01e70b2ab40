/*
 * Groups chunks into regions by floor division, so chunk (-1, 63) lands in region (-1, 1).
 */
package com.telvilia.tongdarailway.railway;

import net.minecraft.world.level.ChunkPos;

/** A planning region of 32 x 32 chunks. */
public record RegionPos(int x, int z) {
    public static final int REGION_CHUNKS = 32;

    public static RegionPos regionPosFromChunkPos(ChunkPos chunkPos) {
        return new RegionPos(Math.floorDiv(chunkPos.x, REGION_CHUNKS), Math.floorDiv(chunkPos.z, REGION_CHUNKS));
    }
}
