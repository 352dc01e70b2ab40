// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

public abstract class FaceAttachedHorizontalDirectionalBlock extends Block {
    public static final Property<AttachFace> FACE = new Property<>("face");
    /**
     * Takes any Direction; Minecraft's FACING allows only horizontal ones.
     */
    public static final Property<net.minecraft.core.Direction> FACING = new Property<>("facing");
    protected FaceAttachedHorizontalDirectionalBlock(Properties properties) { super(properties); }
    protected abstract com.mojang.serialization.MapCodec<? extends FaceAttachedHorizontalDirectionalBlock> codec();
}
