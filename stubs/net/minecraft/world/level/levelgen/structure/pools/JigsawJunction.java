// Minecraft stand-in: only its name is used.
package net.minecraft.world.level.levelgen.structure.pools;

public class JigsawJunction {}
