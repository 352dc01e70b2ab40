// Minecraft stand-in: each value's id.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> extends java.util.HashMap<T, ResourceLocation> {
    public ResourceLocation getKey(T value) { return get(value); }
    /**
     * Duplicates overwrite here; Minecraft rejects them.
     */
    public static <T> T register(Registry<? super T> registry, ResourceLocation id, T value) {
        registry.put(value, id);
        return value;
    }
}
