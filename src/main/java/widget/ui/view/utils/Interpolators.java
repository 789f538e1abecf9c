/*
 * Holds shared interpolator instances so animations reuse one object per curve instead of
 * allocating new ones. Four come from platform or AndroidX classes, and one is a custom quintic
 * curve used for fling-style motion.
 */
package widget.ui.view.utils;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class Interpolators {
    public static final Interpolator LINEAR = new LinearInterpolator();
    public static final Interpolator ADI = new AccelerateDecelerateInterpolator();
    public static final Interpolator END_OVER = new OvershootInterpolator();

    public static final Interpolator FOSI = new FastOutSlowInInterpolator();
    // quintic ease-out: (input - 1)^5 + 1
    public static final Interpolator VP_FLING = new Interpolator() {
        @Override
        public float getInterpolation(float input) {
            // Shifting the input to [-1, 0] makes the fifth power rise quickly and flatten near
            // the end. For example, 0.5 becomes -0.5, whose fifth power is -0.03125, so the result
            // is 0.96875.
            input -= 1.0f;
            return 1.0f + input * input * input * input * input;
        }
    };
}
