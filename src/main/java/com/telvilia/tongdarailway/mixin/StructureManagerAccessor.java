/*
 * Exposes StructureManager's private level field, so the noise-generation mixin can reach the
 * world-generation region.
 */
package com.telvilia.tongdarailway.mixin;

import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.StructureManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * 读取私有 level 字段，以便 Mixin 可以从结构管理器获取 Level。
 */
@Mixin(StructureManager.class)
public interface StructureManagerAccessor {
    /**
     * The string must match the field's name in StructureManager; Mixin generates the getter body.
     */
    @Accessor("level")
    LevelAccessor tongDaRailway$getLevel();
}
