// Minecraft stand-in: no structures here, so it adds 0.
package net.minecraft.world.level.levelgen;

import it.unimi.dsi.fastutil.objects.*;
import net.minecraft.world.level.*;

public class Beardifier implements DensityFunction {
    public Beardifier(ObjectListIterator<?> pieceIterator, ObjectListIterator<?> junctionIterator) {}
    public static Beardifier forStructuresInChunk(StructureManager structureManager, ChunkPos chunkPos) {
        return new Beardifier(ObjectLists.emptyList().iterator(), ObjectLists.emptyList().iterator());
    }
    public double compute(FunctionContext context) { return 0; }
}
