// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import net.minecraft.core.Registry;

public record DeferredRegister<T>(Registry<T> registry, String namespace, List<Runnable> entries) {
    public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) { return new DeferredRegister<>(registry, namespace, new ArrayList<>()); }
    public <I extends T> DeferredHolder<T, I> register(String name, java.util.function.Supplier<? extends I> supplier) {
        DeferredHolder<T, I> holder = new DeferredHolder<>(new net.minecraft.resources.ResourceLocation(namespace, name));
        entries.add(() -> holder.value = Registry.register(registry, holder.id, supplier.get()));
        return holder;
    }
    /**
     * Registers all entries on every RegisterEvent; NeoForge acts only on this registry's event.
     */
    public void register(net.neoforged.bus.api.IEventBus bus) { bus.addListener(RegisterEvent.class, event -> entries.forEach(Runnable::run)); }
}
