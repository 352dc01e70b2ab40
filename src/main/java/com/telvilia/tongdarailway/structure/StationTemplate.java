/*
 * Describes each station layout; getBeardifierBox turns a place position into the inclusive box of
 * sizeX by sizeY by sizeZ blocks starting there, and the planner subtracts the ground delta from
 * the sampled surface to set that position's y.
 */
package com.telvilia.tongdarailway.structure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

/** A station's type, box size and ground level above the box bottom. */
public enum StationTemplate {
    GROUND_STATION(StationType.GROUND, 48, 16, 16, 1),
    // Underground, the ground level is the surface above the roof.
    UNDER_GROUND_STATION(StationType.UNDER_GROUND, 48, 12, 16, 20);

    private final StationType type;
    private final int sizeX, sizeY, sizeZ, groundLevelDelta;

    StationTemplate(StationType type, int sizeX, int sizeY, int sizeZ, int groundLevelDelta) {
        this.type = type;
        this.sizeX = sizeX;
        this.sizeY = sizeY;
        this.sizeZ = sizeZ;
        this.groundLevelDelta = groundLevelDelta;
    }

    public StationType getType() {
        return type;
    }

    /**
     * Bounds are inclusive, hence the minus one: GROUND_STATION placed at (0, 0, 0) spans to (47,
     * 15, 15).
     */
    public BoundingBox getBeardifierBox(BlockPos placePos) {
        return new BoundingBox(placePos.getX(), placePos.getY(), placePos.getZ(),
                placePos.getX() + sizeX - 1, placePos.getY() + sizeY - 1, placePos.getZ() + sizeZ - 1);
    }

    public int getBeardifierGroundLevelDelta() {
        return groundLevelDelta;
    }

    public enum StationType { GROUND, UNDER_GROUND }
}
