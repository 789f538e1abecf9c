/*
 * Horizontal translation variant of AnimationS, fixed to Type.TranslateX.
 */
package com.telnono.gamelib.surfaceAnimation;

public class TranslateXAnimationS extends AnimationS {
    public TranslateXAnimationS() {
        super(Type.TranslateX);
    }
}
