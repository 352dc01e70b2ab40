// Minecraft stand-in.
package net.minecraft.world.level.storage.loot;

public class LootTable {
    public record Builder(net.minecraft.world.item.Item item, net.minecraft.world.level.storage.loot.providers.number.ConstantValue count) {}
}
