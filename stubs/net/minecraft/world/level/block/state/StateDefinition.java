// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.Property;

public record StateDefinition<O, S>(Set<Property<?>> getProperties, S any) {
    public static class Builder<O, S> {
        public final Set<Property<?>> properties = new HashSet<>();
        /**
         * Skips Minecraft's name and duplicate property checks.
         */
        public Builder<O, S> add(Property<?>... properties) {
            this.properties.addAll(List.of(properties));
            return this;
        }
    }
}
