// Minecraft stand-in: writes each table as JSON.
package net.minecraft.data.loot;

import java.nio.file.*;
import java.util.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;

/**
 * requiredTables and paramSet are ignored here, while the game's provider validates tables and
 * fails on missing required ones.
 */
public record LootTableProvider(PackOutput output, Set<?> requiredTables, List<SubProviderEntry> subProviders, java.util.concurrent.CompletableFuture<HolderLookup.Provider> registries) implements DataProvider {
    public void run() throws java.io.IOException {
        Map<ResourceLocation, LootTable.Builder> tables = new LinkedHashMap<>();
        for (SubProviderEntry entry : subProviders) entry.provider().apply(registries.join()).generate(tables::put);
        for (ResourceLocation id : tables.keySet()) {
            LootTable.Builder loot = tables.get(id);
            Path path = output.getOutputFolder().resolve("data/" + id.namespace() + "/loot_table/" + id.path() + ".json");
            Files.createDirectories(path.getParent());
            Files.writeString(path, "{\"pools\":[{\"rolls\":1,\"entries\":[{\"type\":\"minecraft:item\",\"name\":\"" + net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(loot.item())
                    + (loot.count() == null ? "\"" : "\",\"functions\":[{\"function\":\"minecraft:set_count\",\"count\":" + loot.count().value() + "}]") + "}]}]}\n");
        }
    }
    public record SubProviderEntry(java.util.function.Function<HolderLookup.Provider, BlockLootSubProvider> provider, net.minecraft.world.level.storage.loot.parameters.LootContextParamSets paramSet) {}
}
