package anim.ease.interpolator.core;

import android.view.animation.Interpolator;

/**
 * Ease-out: fast at the start, slowing to a stop (a cubic curve), so a ripple spreads quickly and
 * settles.
 */
public class EaseInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        float t = input - 1f;
        return t * t * t + 1f;
    }
}
