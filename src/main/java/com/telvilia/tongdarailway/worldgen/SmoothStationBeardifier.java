/*
 * Adds station terrain shaping on top of a wrapped vanilla beardifier's density. compute first
 * takes the wrapped beardifier's value, then adds each station's signed term. Each term fades out
 * with horizontal distance from the station's box and with vertical distance from its ground
 * level. The superclass is given empty rigid and junction iterators, so its own structure pass has
 * nothing to add.
 */
package com.telvilia.tongdarailway.worldgen;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.util.Mth;
import net.minecraft.world.level.levelgen.Beardifier;
import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.pools.JigsawJunction;

/**
 * 在原版 beardifier 的结果上叠加站点的地形修正。父类以空的结构与连接迭代器构造，实际的原版缝合交给
 * 包装的 beardifier；每个站点按到包围盒的水平距离和到地面高度的垂直距离，以 tanh 形状和 smootherstep 权重平滑贡献密度。
 */
public final class SmoothStationBeardifier extends Beardifier {
    public static final int HORIZONTAL_BLEND_DISTANCE = 32;

    // 垂直方向的影响范围、地面处 tanh 过渡的宽度，以及单个站点的最大密度贡献。
    private static final double VERTICAL_BLEND_DISTANCE = 16.0;
    private static final double VERTICAL_TRANSITION_WIDTH = 0.5;
    private static final double MAX_CONTRIBUTION = 0.8;

    private final Beardifier vanillaBeardifier;
    private final List<StationInfluence> stationInfluences;

    public SmoothStationBeardifier(Beardifier vanillaBeardifier, List<StationInfluence> stationInfluences) {
        super(new ObjectArrayList<Beardifier.Rigid>().iterator(), new ObjectArrayList<JigsawJunction>().iterator());
        this.vanillaBeardifier = vanillaBeardifier;
        // List.copyOf gives an immutable snapshot and throws on null elements, so later edits to
        // the caller's list do not change the stations.
        this.stationInfluences = List.copyOf(stationInfluences);
    }

    @Override
    public double compute(DensityFunction.FunctionContext context) {
        double contribution = vanillaBeardifier.compute(context);

        for (StationInfluence stationInfluence : stationInfluences) {
            contribution += stationInfluence.compute(context);
        }

        return contribution;
    }

    public record StationInfluence(BoundingBox box, int groundY) {
        private double compute(DensityFunction.FunctionContext context) {
            // The distance on each axis is zero within the box's span; for example, with minX 10
            // and maxX 20, blockX 5 gives 5 and blockX 15 gives 0.
            int horizontalX = Math.max(0, Math.max(box.minX() - context.blockX(), context.blockX() - box.maxX()));
            int horizontalZ = Math.max(0, Math.max(box.minZ() - context.blockZ(), context.blockZ() - box.maxZ()));
            double horizontalDistance = Math.hypot(horizontalX, horizontalZ);
            if (horizontalDistance >= HORIZONTAL_BLEND_DISTANCE) return 0.0;

            // The half-block offset moves the zero crossing between blocks: with groundY 64,
            // blockY 63 gives 0.5, so tanh(1)≈0.76 and the block is solid, while blockY 64 gives
            // -0.5, so the block leans to air.
            double verticalDistance = groundY - context.blockY() - VERTICAL_TRANSITION_WIDTH;
            double absoluteVerticalDistance = Math.abs(verticalDistance);
            if (absoluteVerticalDistance >= VERTICAL_BLEND_DISTANCE) return 0.0;

            double horizontalWeight = smootherStep(1.0 - horizontalDistance / HORIZONTAL_BLEND_DISTANCE);
            double verticalWeight = smootherStep(1.0 - absoluteVerticalDistance / VERTICAL_BLEND_DISTANCE);
            // 地面以下为正（实心），地面以上为负（空气），在地面附近连续过渡。
            double signedGroundShape = Math.tanh(verticalDistance / VERTICAL_TRANSITION_WIDTH);
            // Both weights lie in [0,1] and tanh lies in (-1,1), so one station adds less than 0.8
            // in magnitude.
            return MAX_CONTRIBUTION * horizontalWeight * verticalWeight * signedGroundShape;
        }
    }

    /**
     * Computes 6t^5-15t^4+10t^3 on the clamped input, which maps 0 to 0 and 1 to 1 with flat slope
     * at both ends, so each weight reaches zero at the blend edge without a crease.
     */
    private static double smootherStep(double value) {
        double clamped = Mth.clamp(value, 0.0, 1.0);
        return clamped * clamped * clamped * (clamped * (clamped * 6.0 - 15.0) + 10.0);
    }
}
