/*
 * Extends terrain noise generation so that surface railway stations smooth the ground around them.
 * When a chunk's noise is created, the vanilla Beardifier is built first. Then the railway planned
 * for the chunk's region is generated or fetched. Every above-ground station whose beardifier box
 * comes within the blend distance of the chunk becomes a StationInfluence. If any exist, the
 * vanilla Beardifier is wrapped in a SmoothStationBeardifier; otherwise it is returned unchanged.
 */
package com.telvilia.tongdarailway.mixin;

import com.telvilia.tongdarailway.railway.RailwayBuilder;
import com.telvilia.tongdarailway.railway.RailwayMap;
import com.telvilia.tongdarailway.railway.RegionPos;
import com.telvilia.tongdarailway.railway.planner.StationPlanner;
import com.telvilia.tongdarailway.structure.StationTemplate;
import com.telvilia.tongdarailway.worldgen.SmoothStationBeardifier;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.levelgen.Beardifier;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * 在 NoiseBasedChunkGenerator 的 createNoiseChunk 中，将车站 Beardifier 与原版 Beardifier 组合。
 *
 * <p>经由 {@link #tongDaRailway$addStationBeardifier}（包装对 Beardifier.forStructuresInChunk
 * 的调用点）实现。
 */
@Mixin(NoiseBasedChunkGenerator.class)
public abstract class NoiseBasedChunkGeneratorMixin {
    /**
     * 包装 createNoiseChunk 中的 Beardifier 调用，若区块附近有地面车站则返回组合器。
     */
    @WrapOperation(method = "createNoiseChunk", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/levelgen/Beardifier;forStructuresInChunk(Lnet/minecraft/world/level/StructureManager;Lnet/minecraft/world/level/ChunkPos;)Lnet/minecraft/world/level/levelgen/Beardifier;"))
    private Beardifier tongDaRailway$addStationBeardifier(StructureManager structureManager, ChunkPos chunkPos, Operation<Beardifier> original) {
        // The vanilla result is always computed. It is returned as-is for non-overworld levels,
        // regions without a railway, and chunks that no station reaches.
        Beardifier beardifier = original.call(structureManager, chunkPos);
        // 经由 accessor 从结构管理器获取 Level，用于查找车站。
        LevelAccessor levelAccessor = ((StructureManagerAccessor) structureManager).tongDaRailway$getLevel();
        // Only world-generation regions whose dimension uses overworld effects are changed; any
        // other level keeps vanilla terrain blending.
        if (levelAccessor instanceof WorldGenRegion level && level.dimensionType().effectsLocation().equals(Level.OVERWORLD.location())) {
            RegionPos regionPos = RegionPos.regionPosFromChunkPos(chunkPos);
            // Railway planning goes through a builder obtained from the seed and level;
            // generateRailway fills regionRailways for this region before the lookup below.
            RailwayBuilder railwayBuilder = RailwayBuilder.getInstance(level.getSeed(), level);
            railwayBuilder.generateRailway(regionPos);
            RailwayMap railwayMap = railwayBuilder.regionRailways.get(regionPos);
            if (railwayMap == null) return beardifier;
            int blendDistance = SmoothStationBeardifier.HORIZONTAL_BLEND_DISTANCE;
            // These are block coordinates, not chunk coordinates. For chunk (0,0) and blend
            // distance d, the window runs from -d to 15+d on both X and Z.
            int minChunkX = chunkPos.getMinBlockX() - blendDistance;
            int minChunkZ = chunkPos.getMinBlockZ() - blendDistance;
            int maxChunkX = chunkPos.getMaxBlockX() + blendDistance;
            int maxChunkZ = chunkPos.getMaxBlockZ() + blendDistance;
            List<SmoothStationBeardifier.StationInfluence> stationInfluences = new ArrayList<>();
            for (StationPlanner.StationGenInfo stationPlace : railwayMap.stations) {
                StationTemplate station = stationPlace.stationTemplate();
                // Stations without a template have no box to blend against and are skipped.
                if (station == null) continue;
                // 地下车站不扰动地形。
                if (station.getType() == StationTemplate.StationType.UNDER_GROUND) continue;
                BoundingBox box = station.getBeardifierBox(stationPlace.placePos());
                // The test is horizontal only: a box counts if its X/Z footprint overlaps the
                // widened window, whatever its height.
                if (box.intersects(minChunkX, minChunkZ, maxChunkX, maxChunkZ)) {
                    // The target ground height is the bottom of the station's box plus the
                    // template's ground-level offset.
                    stationInfluences.add(new SmoothStationBeardifier.StationInfluence(box, box.minY() + station.getBeardifierGroundLevelDelta()));
                }
            }
            // Wrapping only when at least one station applies means chunks far from stations keep
            // the vanilla Beardifier object.
            return stationInfluences.isEmpty() ? beardifier : new SmoothStationBeardifier(beardifier, stationInfluences);
        }
        return beardifier;
    }
}
