// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
    private final BlockEntityType<?> type;
    /**
     * Position and state are dropped here.
     */
    public BlockEntity(BlockEntityType<?> type, net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState blockState) { this.type = type; }
    public BlockEntityType<?> getType() { return type; }
}
