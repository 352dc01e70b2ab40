/*
 * Defines a badge block that can be placed on a wall, floor or ceiling and hands its drawing to a
 * block entity. The block state combines the attachment face with a horizontal facing. getShape
 * uses both to choose one of eight thin outline boxes, and newBlockEntity creates the entity that
 * the renderer draws.
 */
package com.telvilia.tongdarailway.blocks;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * 通达铁路徽章方块。
 *
 * <p>继承 {@link FaceAttachedHorizontalDirectionalBlock}，可吸附在墙壁、地面或天花板上，
 * 通过 {@link #getRenderShape} 返回 {@link RenderShape#ENTITYBLOCK_ANIMATED}，由方块实体负责渲染。
 */
public class BadgeBlock extends FaceAttachedHorizontalDirectionalBlock implements EntityBlock {
    /**
     * Built with simpleCodec from the Properties constructor and returned by codec(), so the block
     * can be rebuilt from its properties alone.
     */
    public static final MapCodec<BadgeBlock> CODEC = simpleCodec(BadgeBlock::new);

    /**
     * Box coordinates are in sixteenths of a block: floor shapes are a 3-thick slab, 16 long along
     * the facing's perpendicular axis and 10 wide, centred at 3..13.
     */
    private static final VoxelShape FLOOR_NORTH_SOUTH = Block.box(0, 0, 3, 16, 3, 13);
    private static final VoxelShape FLOOR_EAST_WEST = Block.box(3, 0, 0, 13, 3, 16);
    /**
     * Ceiling shapes repeat the floor shapes, moved to the top three sixteenths (13..16).
     */
    private static final VoxelShape CEILING_NORTH_SOUTH = Block.box(0, 13, 3, 16, 16, 13);
    private static final VoxelShape CEILING_EAST_WEST = Block.box(3, 13, 0, 13, 16, 16);
    // FACE 表示方块挂靠的墙面位置，FACING 表示徽章正面朝向。
    private static final VoxelShape NORTH = Block.box(0, 3, 13, 16, 13, 16);
    /**
     * Each wall shape sits against the side opposite its facing; for example NORTH occupies z
     * 13..16, which is the south edge of the block space.
     */
    private static final VoxelShape SOUTH = Block.box(0, 3, 0, 16, 13, 3);
    private static final VoxelShape WEST = Block.box(13, 3, 0, 16, 13, 16);
    private static final VoxelShape EAST = Block.box(0, 3, 0, 3, 13, 16);

    public BadgeBlock(Properties properties) {
        super(properties);
        // The default state, a wall badge facing north, uses the NORTH shape.
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(FACE, AttachFace.WALL)
                .setValue(FACING, Direction.NORTH));
    }

    @Override
    protected MapCodec<? extends FaceAttachedHorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // FACING holds only horizontal directions, so on floor and ceiling only its axis matters:
        // EAST or WEST pick the X-axis box (x 3..13, z 0..16), and NORTH or SOUTH pick the Z-axis
        // box.
        Direction facing = state.getValue(FACING);
        return switch (state.getValue(FACE)) {
            case FLOOR -> facing.getAxis() == Direction.Axis.X ? FLOOR_EAST_WEST : FLOOR_NORTH_SOUTH;
            case CEILING -> facing.getAxis() == Direction.Axis.X ? CEILING_EAST_WEST : CEILING_NORTH_SOUTH;
            case WALL -> switch (facing) {
                case NORTH -> NORTH;
                case SOUTH -> SOUTH;
                case WEST -> WEST;
                case EAST -> EAST;
                // Needed because the switch covers every Direction; UP and DOWN are not values of
                // the horizontal FACING property.
                default -> throw new IllegalStateException("Unexpected badge facing: " + facing);
            };
        };
    }

    /**
     * 启用方块实体动画渲染，由方块实体渲染器接管渲染。
     */
    @Override
    public RenderShape getRenderShape(BlockState state) {
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    /**
     * Every placed badge gets its own BadgeBlockEntity, because getRenderShape leaves drawing to
     * the entity renderer.
     */
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new BadgeBlockEntity(pos, state);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be registered here; without them the setValue calls in the
        // constructor would fail, because the state would lack FACE and FACING.
        builder.add(FACE, FACING);
    }
}
