// Create stand-in: the track, whose item is create:track.
package com.simibubi.create;

import net.minecraft.world.item.Item;

public class AllBlocks {
    private static final Item TRACK_ITEM = net.minecraft.core.Registry.register(net.minecraft.core.registries.BuiltInRegistries.ITEM, new net.minecraft.resources.ResourceLocation("create", "track"), new Item());
    /**
     * Only an item here, unlike Create's track block.
     */
    public static final net.minecraft.world.level.ItemLike TRACK = () -> TRACK_ITEM;
}
