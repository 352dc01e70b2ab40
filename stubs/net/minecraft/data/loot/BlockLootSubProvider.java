// Minecraft stand-in: a known block with no table fails.
package net.minecraft.data.loot;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;

public abstract class BlockLootSubProvider {
    private final Map<Block, LootTable.Builder> map = new HashMap<>();
    /**
     * Ignores its arguments, so unlike the game no survives-explosion condition or
     * explosion-resistant handling reaches the tables.
     */
    protected BlockLootSubProvider(Set<net.minecraft.world.item.Item> explosionResistant, net.minecraft.world.flag.FeatureFlags enabledFeatures, net.minecraft.core.HolderLookup.Provider registries) {}
    protected abstract void generate();
    protected abstract Iterable<Block> getKnownBlocks();
    protected void add(Block block, Function<Block, LootTable.Builder> factory) { map.put(block, factory.apply(block)); }
    public void dropSelf(Block block) { add(block, b -> createSingleItemTable(b, null)); }
    public LootTable.Builder createSingleItemTable(net.minecraft.world.level.ItemLike item, net.minecraft.world.level.storage.loot.providers.number.ConstantValue count) { return new LootTable.Builder(item.asItem(), count); }
    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        generate();
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = net.minecraft.core.registries.BuiltInRegistries.BLOCK.getKey(block);
            if (!map.containsKey(block)) throw new IllegalStateException("Missing loottable for " + id);
            output.accept(new ResourceLocation(id.namespace(), "blocks/" + id.path()), map.get(block));
        }
    }
}
