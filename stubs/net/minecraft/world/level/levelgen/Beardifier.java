// Minecraft stand-in: no structures here, so it adds 0.
package net.minecraft.world.level.levelgen;

import it.unimi.dsi.fastutil.objects.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.structure.pools.JigsawJunction;

public class Beardifier implements DensityFunction {
    public record Rigid() {}
    public Beardifier(ObjectListIterator<Rigid> pieceIterator, ObjectListIterator<JigsawJunction> junctionIterator) {}
    /**
     * Ignores its arguments, where Minecraft gathers nearby structure pieces and junctions.
     */
    public static Beardifier forStructuresInChunk(StructureManager structureManager, ChunkPos chunkPos) {
        return new Beardifier(new ObjectArrayList<Rigid>().iterator(), new ObjectArrayList<JigsawJunction>().iterator());
    }
    public double compute(FunctionContext context) { return 0; }
}
