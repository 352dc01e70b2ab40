// NeoForge stand-in: get() throws until registration.
package net.neoforged.neoforge.registries;

public class DeferredHolder<R, T extends R> implements java.util.function.Supplier<T> {
    final net.minecraft.resources.ResourceLocation id;
    T value;
    DeferredHolder(net.minecraft.resources.ResourceLocation id) { this.id = id; }
    public T get() { return java.util.Objects.requireNonNull(value, () -> "Trying to access unbound value: " + id); }
}
