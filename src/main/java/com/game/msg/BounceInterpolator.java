/*
 * Maps animation progress to a value that rises linearly to 1 over the first attackRatio of the
 * input, then oscillates around 1 with a swing that shrinks exponentially.
 */
package com.game.msg;

import android.view.animation.Interpolator;

public class BounceInterpolator implements Interpolator {
    float amplitude = 0.3f;
    float frequency = 2;
    float decay = 5.0f;
    float attackRatio = 0.16666f;

    public BounceInterpolator(float amplitude, float frequency, float decay, float attackRatio) {
        this.amplitude = amplitude;
        this.frequency = frequency;
        this.decay = decay;
        this.attackRatio = attackRatio;
    }

    protected float dampedSine(double t) {
        return (float) (amplitude * Math.sin(2 * frequency * t * Math.PI) * Math.exp(-decay * t) + 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input < attackRatio) {
            return input / attackRatio;
        } else {
            // Rescales the remaining input to 0..1, so the output starts at exactly 1 because
            // sin(0) is 0; with decay 5, exp(-5) leaves under 1% of the amplitude at the end.
            return dampedSine((double) (input - attackRatio) / (1 - attackRatio));
        }
    }
}
