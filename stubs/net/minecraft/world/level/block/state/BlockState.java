// Minecraft stand-in: a property its block never added throws.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
    /**
     * Accepts any value and returns a fresh state, where Minecraft returns a cached state and
     * rejects disallowed values.
     */
    public <T extends Comparable<T>> BlockState setValue(Property<T> property, T value) {
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(check(property), value);
        return new BlockState(block, changed);
    }
    public <T extends Comparable<T>> T getValue(Property<T> property) { return (T) values.get(check(property)); }
    public net.minecraft.world.phys.shapes.VoxelShape getShape(net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos) { return block.getShape(this, level, pos, null); }
    public RenderShape getRenderShape() { return block.getRenderShape(this); }
    private Property<?> check(Property<?> property) {
        if (block.getStateDefinition().getProperties().contains(property)) return property;
        throw new IllegalArgumentException(property + " is not a property of " + block);
    }
}
