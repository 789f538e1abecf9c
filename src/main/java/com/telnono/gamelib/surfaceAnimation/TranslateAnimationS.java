/*
 * Two-axis translation variant of AnimationS, fixed to Type.Translate.
 */
package com.telnono.gamelib.surfaceAnimation;

public class TranslateAnimationS extends AnimationS {
    public TranslateAnimationS() {
        super(Type.Translate);
    }
}
