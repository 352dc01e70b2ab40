// Minecraft stand-in.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.levelgen.*;

public abstract class ChunkGenerator {
    public abstract int getBaseHeight(int x, int z, Heightmap.Types type, net.minecraft.world.level.LevelHeightAccessor level, RandomState random);
}
