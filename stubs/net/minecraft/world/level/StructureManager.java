// Minecraft stand-in.
package net.minecraft.world.level;

public class StructureManager {
    private final LevelAccessor level;
    public StructureManager(LevelAccessor level) { this.level = level; }
}
