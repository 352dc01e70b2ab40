/*
 * Builds loot tables during data generation for this mod's two blocks. generate() gives each block
 * in BLOCKS a table: the track spawner drops Create track items and the badge drops itself.
 */
package com.telvilia.tongdarailway.datagen;

import com.telvilia.tongdarailway.blocks.ModBlocks;
import com.simibubi.create.AllBlocks;

import java.util.Collections;
import java.util.Set;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public class ModBlockLootProvider extends BlockLootSubProvider {
    /**
     * getKnownBlocks returns this set, so it must list exactly the blocks given a table in
     * generate().
     */
    public static final Set<Block> BLOCKS = Set.of(ModBlocks.TRACK_SPAWNER.get(), ModBlocks.TONGDARAILWAY_BADGE.get());

    protected ModBlockLootProvider(HolderLookup.Provider registries) {
        // The empty set means no item is exempt from explosion handling, and all feature flags
        // count as enabled.
        super(Collections.emptySet(), FeatureFlags.REGISTRY.allFlags(), registries);
    }

    @Override
    protected void generate() {
        // Breaking a track spawner yields exactly four of Create's track item, not the spawner
        // itself.
        this.add(ModBlocks.TRACK_SPAWNER.get(), block -> this.createSingleItemTable(AllBlocks.TRACK.asItem(), ConstantValue.exactly(4.0F)));
        this.dropSelf(ModBlocks.TONGDARAILWAY_BADGE.get());
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        return BLOCKS;
    }
}
