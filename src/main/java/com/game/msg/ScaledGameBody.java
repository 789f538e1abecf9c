/*
 * Bounce interpolator whose constructor scales the three given parameters and fixes the fourth at
 * 0.16666.
 */
package com.game.msg;

public class ScaledGameBody extends BounceInterpolator {

    public ScaledGameBody(float amplitude, float frequency, float decay) {
        super(amplitude * 0.02962F, frequency / 20.0F, decay / 20.0F, 0.16666F);
    }

}
