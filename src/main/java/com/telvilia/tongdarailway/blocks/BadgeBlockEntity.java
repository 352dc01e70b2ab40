/*
 * A block entity with no fields, tied to the registered badge block entity type.
 */
package com.telvilia.tongdarailway.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * 徽章方块实体，供徽章方块的渲染使用。
 *
 * <p>BadgeBlockEntity 本身不维护任何持久化状态。
 */
public class BadgeBlockEntity extends BlockEntity {
    public BadgeBlockEntity(BlockPos pos, BlockState blockState) {
        // The type is taken from the registry holder when the entity is built, so registration
        // must be complete before any badge is placed or loaded.
        super(ModBlockEntities.TONGDARAILWAY_BADGE.get(), pos, blockState);
    }
}
