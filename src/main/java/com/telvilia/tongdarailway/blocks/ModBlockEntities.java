/*
 * Declares the badge's block-entity type in a deferred register under the mod's namespace;
 * register attaches it to the mod bus, and the holder can be read only after the registry event
 * has filled it.
 */
package com.telvilia.tongdarailway.blocks;

import com.telvilia.tongdarailway.TongDaRailway;

import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {
    private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, TongDaRailway.MODID);

    /**
     * The type is valid only on the badge block, which the supplier reads when registration runs;
     * the null is the type's data-fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BadgeBlockEntity>> TONGDARAILWAY_BADGE = BLOCK_ENTITIES.register("tongdarailway_badge",
            () -> new BlockEntityType<>(BadgeBlockEntity::new, Set.of(ModBlocks.TONGDARAILWAY_BADGE.get()), null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
