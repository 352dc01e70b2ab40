// Minecraft stand-in.
package net.minecraft.world.level;

public interface LevelHeightAccessor {
    int getMinBuildHeight();
    int getMaxBuildHeight();
}
