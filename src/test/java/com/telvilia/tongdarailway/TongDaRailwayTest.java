/*
 * Drives the mod without a running game: start builds a mod bus, constructs the mod and posts one
 * registry event, and later calls reuse that bus. beardifier invokes the mixin's handler by
 * reflection with an Operation that makes the wrapped Beardifier.forStructuresInChunk call;
 * density and surface then read the resulting terrain. RailwayBuilder caches builders per seed in
 * static state, so every seed-11 request here shares one builder.
 */
package com.telvilia.tongdarailway;

import static org.junit.jupiter.api.Assertions.*;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.telvilia.tongdarailway.blocks.*;
import com.telvilia.tongdarailway.mixin.*;
import com.telvilia.tongdarailway.railway.*;
import com.telvilia.tongdarailway.railway.planner.StationPlanner.StationGenInfo;
import java.nio.file.*;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.levelgen.*;
import net.neoforged.bus.api.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The game's part, tests through it, and the example's main. */
public class TongDaRailwayTest {
    /**
     * Also the once-only guard, so start never constructs the mod, and never attaches its
     * registers, a second time.
     */
    private static IEventBus modBus;

    static void start() {
        if (modBus != null) return;
        modBus = BusBuilder.builder().build();
        new TongDaRailway(modBus);
        // The registers fill their holders on this event, so holder reads in ModBlocks or
        // ModBlockEntities must come after start.
        modBus.post(new net.neoforged.neoforge.registries.RegisterEvent());
    }

    static void runData(Path output) throws Exception {
        start();
        var generator = new net.minecraft.data.DataGenerator(output);
        // The lookup future is already complete, so a join on it returns at once.
        modBus.post(new net.neoforged.neoforge.data.event.GatherDataEvent(generator, java.util.concurrent.CompletableFuture.completedFuture(new HolderLookup.Provider() {}), true));
        generator.run();
    }

    static WorldGenRegion region(long seed, String dimension) {
        return new WorldGenRegion(new ServerLevel(seed, new net.minecraft.world.level.dimension.DimensionType(new net.minecraft.resources.ResourceLocation("minecraft", dimension)),
                new ServerChunkCache(new NoiseBasedChunkGenerator(), new RandomState(seed))));
    }

    static StationGenInfo station(WorldGenRegion region, RegionPos regionPos) {
        // Cached per seed, so the level passed here counts only on the first call for that seed.
        var builder = RailwayBuilder.getInstance(region.getSeed(), region);
        builder.generateRailway(regionPos);
        return builder.regionRailways.get(regionPos).stations.get(0);
    }

    /** The mixin runtime's part: wraps the original call. */
    static Beardifier beardifier(LevelAccessor level, int x, int z) throws Exception {
        // Found by exact name and parameter types, so renaming the handler or its parameters
        // breaks this lookup.
        var handler = NoiseBasedChunkGeneratorMixin.class.getDeclaredMethod("tongDaRailway$addStationBeardifier", StructureManager.class, ChunkPos.class, Operation.class);
        handler.setAccessible(true);
        // Makes the wrapped call, with args[0] as the structure manager and args[1] as the chunk
        // position.
        Operation<Beardifier> original = args -> Beardifier.forStructuresInChunk((StructureManager) args[0], (ChunkPos) args[1]);
        return (Beardifier) handler.invoke(new NoiseBasedChunkGeneratorMixin() {}, new AccessorStructureManager(level), new ChunkPos(x >> 4, z >> 4), original);
    }

    static class AccessorStructureManager extends StructureManager implements StructureManagerAccessor {
        AccessorStructureManager(LevelAccessor level) { super(level); }

        @Override
        public LevelAccessor tongDaRailway$getLevel() {
            try {
                // The field name is read from the annotation's value, so the accessor and this
                // lookup name the same field.
                var field = StructureManager.class.getDeclaredField(StructureManagerAccessor.class.getMethod("tongDaRailway$getLevel").getAnnotation(org.spongepowered.asm.mixin.gen.Accessor.class).value());
                field.setAccessible(true);
                return (LevelAccessor) field.get(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Terrain density plus the beardifier at one point; positive is solid and negative is air,
     * which the tests check around the ground.
     */
    static double density(WorldGenRegion region, Beardifier beardifier, int x, int y, int z) {
        var context = new DensityFunction.SinglePointContext(x, y, z);
        return region.getLevel().getChunkSource().randomState().router().finalDensity().compute(context) + beardifier.compute(context);
    }

    static int surface(WorldGenRegion region, int x, int z) {
        var level = region.getLevel();
        return level.getChunkSource().getGenerator().getBaseHeight(x, z, Heightmap.Types.OCEAN_FLOOR_WG, level, level.getChunkSource().randomState());
    }

    public static void main(String[] args) throws Exception {
        start();
        var badge = ModBlocks.TONGDARAILWAY_BADGE.get().defaultBlockState();
        System.out.println(badge.values() + " " + badge.getShape(null, null) + " " + badge.getRenderShape());
        Path output = args.length > 0 ? Path.of(args[0]) : Files.createTempDirectory("data");
        runData(output);
        for (Path file : Files.walk(output).filter(Files::isRegularFile).toList()) System.out.println(file + ": " + Files.readString(file).strip());
        var region = region(11, "overworld");
        var station = station(region, new RegionPos(1, 0));
        var box = station.stationTemplate().getBeardifierBox(station.placePos());
        int groundY = box.minY() + station.stationTemplate().getBeardifierGroundLevelDelta();
        var beardifier = beardifier(region, box.minX(), box.minZ());
        System.out.println(beardifier.getClass().getSimpleName() + " " + station + ", ground " + groundY);
        for (int x : new int[] {box.minX(), box.maxX()}) {
            System.out.printf("x %d: surface %d, density %.2f below and %.2f at the ground%n", x, surface(region, x, box.minZ()),
                    density(region, beardifier, x, groundY - 1, box.minZ()), density(region, beardifier, x, groundY, box.minZ()));
        }
    }

    @Test
    void startRegistersContentAndMixins() throws Exception {
        start();
        assertEquals("tongdarailway:track_spawner", BuiltInRegistries.BLOCK.getKey(ModBlocks.TRACK_SPAWNER.get()).toString());
        assertEquals("tongdarailway:tongdarailway_badge", BuiltInRegistries.ITEM.getKey(ModBlocks.TONGDARAILWAY_BADGE.get().asItem()).toString());
        // Matches the exact text of the mixins list, so reformatting the config fails this even
        // with both mixins present.
        assertTrue(new String(getClass().getResourceAsStream("/tongdarailway.mixins.json").readAllBytes()).contains("[\"NoiseBasedChunkGeneratorMixin\", \"StructureManagerAccessor\"]"));
    }

    @Test
    void badgeStatesShapesAndBlockEntity() {
        start();
        var state = ModBlocks.TONGDARAILWAY_BADGE.get().defaultBlockState();
        // Default badge: on a wall, facing north, rendered through its block entity.
        assertEquals(List.of(AttachFace.WALL, Direction.NORTH, RenderShape.ENTITYBLOCK_ANIMATED), List.of(state.getValue(BadgeBlock.FACE), state.getValue(BadgeBlock.FACING), state.getRenderShape()));
        assertSame(ModBlockEntities.TONGDARAILWAY_BADGE.get(), ModBlocks.TONGDARAILWAY_BADGE.get().newBlockEntity(BlockPos.ZERO, state).getType());
        // Rows are face, facing and expected shape in sixteenths; for example, FLOOR facing SOUTH
        // is a plate 16 wide and 3 high, running from z 3 to 13.
        for (var shape : new Object[][] {{AttachFace.FLOOR, Direction.SOUTH, Block.box(0, 0, 3, 16, 3, 13)}, {AttachFace.CEILING, Direction.WEST, Block.box(3, 13, 0, 13, 16, 16)},
                {AttachFace.WALL, Direction.EAST, Block.box(0, 3, 0, 3, 13, 16)}}) {
            // Null level and context are passed, so these shapes may depend on the state only.
            assertEquals(shape[2], state.setValue(BadgeBlock.FACE, (AttachFace) shape[0]).setValue(BadgeBlock.FACING, (Direction) shape[1]).getShape(null, null));
        }
    }

    @Test
    void dataRunWritesLootTables(@TempDir Path output) throws Exception {
        runData(output);
        var tables = output.resolve("data/tongdarailway/loot_table/blocks");
        // The spawner drops a stack of four Create track items.
        assertTrue(Files.readString(tables.resolve("track_spawner.json")).contains("\"create:track\",\"functions\":[{\"function\":\"minecraft:set_count\",\"count\":4.0}]}"));
        assertTrue(Files.readString(tables.resolve("tongdarailway_badge.json")).contains("\"tongdarailway:tongdarailway_badge\"}"));
    }

    @Test
    void groundStationLevelsTheTerrain() throws Exception {
        var region = region(11, "overworld");
        var station = station(region, new RegionPos(1, 0));
        var box = station.stationTemplate().getBeardifierBox(station.placePos());
        int groundY = box.minY() + station.stationTemplate().getBeardifierGroundLevelDelta();
        var beardifier = beardifier(region, box.minX(), box.minZ());
        for (int x : new int[] {box.minX(), box.maxX()}) {
            // The natural surface is off ground level at both ends, so the density checks show
            // that the beardifier reshaped the terrain.
            assertNotEquals(groundY, surface(region, x, box.minZ()));
            assertTrue(density(region, beardifier, x, groundY - 1, box.minZ()) > 0 && density(region, beardifier, x, groundY, box.minZ()) < 0);
        }
        // Nothing 32 blocks out, or 16 above or 17 below the ground.
        for (int[] p : new int[][] {{31, 0, 1}, {32, 0, 0}, {0, 15, 1}, {0, 16, 0}, {0, -16, 1}, {0, -17, 0}}) {
            // Rows are the x offset past maxX, the y offset from ground, and 1 where the
            // beardifier must be non-zero; for example, {32, 0, 0} demands exactly zero.
            assertEquals(p[2] == 1, beardifier.compute(new DensityFunction.SinglePointContext(box.maxX() + p[0], groundY + p[1], box.minZ())) != 0);
        }
        // Forty-eight blocks past maxX is another chunk, where the result must be exactly the
        // plain class, not a subclass.
        assertSame(Beardifier.class, beardifier(region, box.maxX() + 48, box.minZ()).getClass());
        // A nether level with the same seed must also get the plain class.
        assertSame(Beardifier.class, beardifier(region(11, "the_nether"), box.minX(), box.minZ()).getClass());
    }

    @Test
    void regionIsPlannedOnceOnTheSampledGround() {
        var region = region(11, "overworld");
        assertSame(RailwayBuilder.getInstance(11, region), RailwayBuilder.getInstance(11, region(11, "overworld")));
        // Chunk (-1, 63) falls in region (-1, 1), so the next call must return the identical
        // cached station.
        var station = station(region, RegionPos.regionPosFromChunkPos(new ChunkPos(-1, 63)));
        assertSame(station, station(region, new RegionPos(-1, 1)));
        var box = station.stationTemplate().getBeardifierBox(station.placePos());
        // Ground level must equal the surface at the box centre, the spot the planner sampled.
        assertEquals(surface(region, (box.minX() + box.maxX()) / 2, (box.minZ() + box.maxZ()) / 2), box.minY() + station.stationTemplate().getBeardifierGroundLevelDelta());
        // Walks east from x 0 in steps of 8 until the surface is 50 or lower.
        int ocean = 0;
        while (surface(region, ocean, 0) > 50) ocean += 8;
        // There the sampler must give 63, the level's sea level, not the lower surface.
        assertEquals(63, com.telvilia.tongdarailway.util.HeightSampler.forLevel(region.getLevel()).getHeight(ocean, 0));
    }
}
