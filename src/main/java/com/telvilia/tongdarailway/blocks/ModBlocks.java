/*
 * Declares the track spawner and badge blocks, plus the badge's block item, in deferred registers
 * under the mod's namespace; register attaches both registers to the mod bus so the registry event
 * can fill their holders.
 */
package com.telvilia.tongdarailway.blocks;

import com.telvilia.tongdarailway.TongDaRailway;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(BuiltInRegistries.BLOCK, TongDaRailway.MODID);
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(BuiltInRegistries.ITEM, TongDaRailway.MODID);

    /**
     * Default properties, and no item is declared for it in this class.
     */
    public static final DeferredHolder<Block, Block> TRACK_SPAWNER = BLOCKS.register("track_spawner", () -> new Block(Block.Properties.of()));
    public static final DeferredHolder<Block, BadgeBlock> TONGDARAILWAY_BADGE = BLOCKS.register("tongdarailway_badge", () -> new BadgeBlock(Block.Properties.of()));
    // The badge drops itself, so it has an item.
    public static final DeferredHolder<Item, BlockItem> TONGDARAILWAY_BADGE_ITEM = ITEMS.register("tongdarailway_badge", () -> new BlockItem(TONGDARAILWAY_BADGE.get(), new Item.Properties()));

    /**
     * The item supplier calls TONGDARAILWAY_BADGE.get(), so it relies on blocks being registered
     * before items.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
        ITEMS.register(eventBus);
    }
}
