/*
 * Rotation variant of AnimationS; it only fixes its type to Type.Rotate.
 */
package com.telnono.gamelib.surfaceAnimation;

public class RotateAnimationS extends AnimationS {
    public RotateAnimationS() {
        super(Type.Rotate);
    }
}
