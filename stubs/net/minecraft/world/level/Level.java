// Minecraft stand-in.
package net.minecraft.world.level;

import net.minecraft.resources.*;

public interface Level extends LevelHeightAccessor {
    ResourceKey<Level> OVERWORLD = new ResourceKey<>(new ResourceLocation("minecraft", "overworld"));
}
