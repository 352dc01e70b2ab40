package com.telvilia.tongdarailway.railway.planner;

import com.telvilia.tongdarailway.railway.RegionPos;
import com.telvilia.tongdarailway.structure.StationTemplate;
import com.telvilia.tongdarailway.util.HeightSampler;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

/** Places a region's station on the sampled ground, at a spot picked from the seed and region. */
public class StationPlanner {
    private static final int REGION_BLOCKS = RegionPos.REGION_CHUNKS * 16;

    private final long seed;
    private final HeightSampler heightSampler;

    public StationPlanner(long seed, HeightSampler heightSampler) {
        this.seed = seed;
        this.heightSampler = heightSampler;
    }

    public List<StationGenInfo> planStations(RegionPos regionPos) {
        Random random = new Random(seed ^ (regionPos.x() * 341873128712L + regionPos.z() * 132897987541L));
        StationTemplate template = StationTemplate.values()[random.nextInt(StationTemplate.values().length)];
        // The middle half of the region: the box and its 32-block blend stay in the region the mixin looks up.
        int x = regionPos.x() * REGION_BLOCKS + REGION_BLOCKS / 4 + random.nextInt(REGION_BLOCKS / 2);
        int z = regionPos.z() * REGION_BLOCKS + REGION_BLOCKS / 4 + random.nextInt(REGION_BLOCKS / 2);
        BoundingBox box = template.getBeardifierBox(new BlockPos(x, 0, z));
        int groundY = heightSampler.getHeight((box.minX() + box.maxX()) / 2, (box.minZ() + box.maxZ()) / 2);
        return List.of(new StationGenInfo(template, new BlockPos(x, groundY - template.getBeardifierGroundLevelDelta(), z)));
    }

    public record StationGenInfo(StationTemplate stationTemplate, BlockPos placePos) {
    }
}
