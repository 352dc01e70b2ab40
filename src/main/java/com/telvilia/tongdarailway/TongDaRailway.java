/*
 * Wires the mod into the game: the constructor attaches the block and block-entity registers to
 * the mod event bus and subscribes data generation to the gather-data event.
 */
package com.telvilia.tongdarailway;

import com.telvilia.tongdarailway.blocks.ModBlockEntities;
import com.telvilia.tongdarailway.blocks.ModBlocks;
import com.telvilia.tongdarailway.datagen.DataGenerators;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/** The mod's entry class; the game constructs it with the mod's event bus. */
@Mod(TongDaRailway.MODID)
public class TongDaRailway {
    /**
     * Namespace of every id the mod registers.
     */
    public static final String MODID = "tongdarailway";

    public TongDaRailway(IEventBus modEventBus) {
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        modEventBus.addListener(GatherDataEvent.class, DataGenerators::gatherData);
    }
}
