/*
 * Shares one builder per world seed and, inside it, one RailwayMap per region, both in concurrent
 * maps. Each builder's StationPlanner samples heights from the level passed with the first request
 * for its seed.
 */
package com.telvilia.tongdarailway.railway;

import com.telvilia.tongdarailway.railway.planner.StationPlanner;
import com.telvilia.tongdarailway.util.HeightSampler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.server.level.WorldGenRegion;

/** Plans a world seed's railway, region by region. */
public class RailwayBuilder {
    /**
     * Keyed by seed alone, so a later level with the same seed gets the first builder and its
     * height sampler.
     */
    private static final Map<Long, RailwayBuilder> INSTANCES = new ConcurrentHashMap<>();

    public final Map<RegionPos, RailwayMap> regionRailways = new ConcurrentHashMap<>();
    private final StationPlanner stationPlanner;

    private RailwayBuilder(long seed, WorldGenRegion level) {
        this.stationPlanner = new StationPlanner(seed, HeightSampler.forLevel(level.getLevel()));
    }

    public static RailwayBuilder getInstance(long seed, WorldGenRegion level) {
        return INSTANCES.computeIfAbsent(seed, key -> new RailwayBuilder(key, level));
    }

    public void generateRailway(RegionPos regionPos) {
        // Chunks generate on several threads; each region is planned once.
        regionRailways.computeIfAbsent(regionPos, pos -> new RailwayMap(stationPlanner.planStations(pos)));
    }
}
