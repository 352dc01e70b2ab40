/*
 * Runs on the gather-data event and hands ModBlockLootProvider to the generator, wrapped in a
 * loot-table provider that writes to the generator's pack output.
 */
package com.telvilia.tongdarailway.datagen;

import java.util.List;
import java.util.Set;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/** Hands the mod's block loot tables to the data generator. */
public class DataGenerators {
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        // Added only when the event includes server data; there are no required tables, one block
        // sub-provider, and the event's lookup provider is passed through.
        generator.addProvider(event.includeServer(), new LootTableProvider(generator.getPackOutput(), Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(ModBlockLootProvider::new, LootContextParamSets.BLOCK)), event.getLookupProvider()));
    }
}
