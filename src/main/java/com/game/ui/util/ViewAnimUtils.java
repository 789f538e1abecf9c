/*
 * Static helpers that start view animations: fades, scale pops, slides, endless rotation and a
 * horizontal shake. Most use nineoldandroids animators and switch visibility through
 * ViewVisibleUtils in a listener. Show-animations make the view visible when the delayed animation
 * actually starts, and hide-animations set it gone only when the animation ends. fadeIn is
 * different: it uses the ViewCompat property animator and shows the view at once at alpha 0.
 * fadeOut and slideOutDown act only on visible views. shakeHorizontal, spin and createSpin do no
 * null check. Only shakeHorizontal and createSpin return their animator, and of those only
 * createSpin has started it.
 */
package com.game.ui.util;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import base.common.logger.TopLogger;

import com.game.friends.android.R;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;

import widget.ui.view.utils.Interpolators;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class ViewAnimUtils {

    /**
     * Fades alpha from 1 to 0 after the delay, then sets the view gone. Alpha is left at 0, so a
     * later show must restore it, as fadeIn and fadeInAnimate do.
     */
    public static void fadeOut(final View view, int duration, int delay) {
        if (!CheckUtils.isNull(view) && ViewUtil.isVisibility(view)) {
            com.nineoldandroids.animation.ObjectAnimator objectAnimatorCompat = com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
            objectAnimatorCompat.setDuration(duration);
            objectAnimatorCompat.setStartDelay(delay);
            objectAnimatorCompat.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    ViewVisibleUtils.setVisibleGone(view, false);
                }
            });
            objectAnimatorCompat.start();
        }
    }

    public static void fadeIn(View view, int duration, int delay) {
        if (CheckUtils.isNull(view)) {
            return;
        }
        // Alpha drops to 0 before the view is shown, so it does not flash at full opacity during
        // the start delay.
        ViewUtil.setAlpha(view, 0f);
        ViewVisibleUtils.setVisibleGone(view, true);
        ViewPropertyAnimatorCompat objectAnimatorCompat = ViewCompat.animate(view);
        objectAnimatorCompat.setStartDelay(delay);
        objectAnimatorCompat.alpha(1f);
        objectAnimatorCompat.setDuration(duration);
        objectAnimatorCompat.setInterpolator(Interpolators.LINEAR);
        objectAnimatorCompat.start();

    }

    /**
     * Unlike fadeIn, this leaves the view's visibility alone during the delay and shows it only
     * when the 0-to-1 alpha run begins.
     */
    public static void fadeInAnimate(final View view, int duration, int delay) {
        if (CheckUtils.isNull(view)) {
            return;
        }
        com.nineoldandroids.animation.ObjectAnimator objectAnimatorCompat = com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        objectAnimatorCompat.setDuration(duration);
        objectAnimatorCompat.setStartDelay(delay);
        objectAnimatorCompat.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                ViewVisibleUtils.setVisibleGone(view, true);
            }
        });
        objectAnimatorCompat.start();
    }

    public static ObjectAnimator shakeHorizontal(View view) {
        // The gap is eight times the 1dip dimension. If that resolves to 3px, the view swings 24px
        // each way.
        int shakeGap = view.getResources().getDimensionPixelOffset(R.dimen.dimen_1dip) * 8;
        // The shake alternates between -gap and +gap at fractions 0.1 through 0.9, then returns to
        // 0. Over 500ms the first swing peaks at 50ms and each later one comes 80ms after the
        // last. The animator is returned unstarted, so the caller must start it.
        return ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X, new Keyframe[]{
                        Keyframe.ofFloat(0f, 0f),
                        Keyframe.ofFloat(0.1f, -shakeGap),
                        Keyframe.ofFloat(0.26f, shakeGap),
                        Keyframe.ofFloat(0.42f, -shakeGap),
                        Keyframe.ofFloat(0.58f, shakeGap),
                        Keyframe.ofFloat(0.74f, -shakeGap),
                        Keyframe.ofFloat(0.9f, shakeGap),
                        Keyframe.ofFloat(1f, 0f)}))
                .setDuration(500);
    }

    public static void spinSlowly(View view) {
        // One full turn every 3000ms, repeating forever.
        spin(view, 3000L);
    }

    /** 创建旋转动画（无限循环） */
    public static com.nineoldandroids.animation.ObjectAnimator createSpin(View view, long duration, int startDelay) {
        // Starts at once, applies the start delay, and returns the running animator, which the
        // caller can use to stop the endless spin.
        com.nineoldandroids.animation.ObjectAnimator animatorCompat = com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
        animatorCompat.setDuration(duration);
        animatorCompat.setRepeatCount(com.nineoldandroids.animation.ValueAnimator.INFINITE);
        animatorCompat.setRepeatMode(-1);
        // A linear interpolator keeps the angular speed constant, so there is no visible slowdown
        // each time the spin wraps from 360 back to 0.
        animatorCompat.setInterpolator(new LinearInterpolator());
        animatorCompat.setStartDelay(startDelay);
        animatorCompat.start();
        return animatorCompat;
    }

    public static void spin(View view, long duration) {
        // Same setup as createSpin but with no start delay, and the animator is not returned to
        // the caller.
        com.nineoldandroids.animation.ObjectAnimator animatorCompat = com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
        animatorCompat.setDuration(duration);
        animatorCompat.setRepeatCount(com.nineoldandroids.animation.ValueAnimator.INFINITE);
        animatorCompat.setRepeatMode(-1);
        animatorCompat.setInterpolator(new LinearInterpolator());
        animatorCompat.start();
    }

    /**
     * Shrinks both axes together from 1.4x to 1x. The delay sits on the set, and the view is shown
     * when the set starts.
     */
    public static void scaleDown(View view, int duration, long delay) {
        if (CheckUtils.isNull(view)) {
            return;
        }
        AnimatorSet builder = new AnimatorSet();
        com.nineoldandroids.animation.ObjectAnimator animatorCompatX = com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "scaleX", 1.4f, 1f);
        animatorCompatX.setDuration(duration);
        com.nineoldandroids.animation.ObjectAnimator animatorCompatY = com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "scaleY", 1.4f, 1f);
        animatorCompatY.setDuration(duration);
        builder.playTogether(animatorCompatX, animatorCompatY);
        builder.setStartDelay(delay);
        builder.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                ViewVisibleUtils.setVisibleGone(view, true);
            }
        });
        builder.start();
    }

    public static void popIn(View view, int duration, long delay) {
        if (CheckUtils.isNull(view)) {
            return;
        }
        // Alpha is cleared first so the view stays hidden through the delay.
        view.setAlpha(0f);
        AnimatorSet builder = new AnimatorSet();
        com.nineoldandroids.animation.ObjectAnimator animatorCompatAlpha = com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "alpha", 0, 1.0f);
        animatorCompatAlpha.setDuration(duration);
        // The scale overshoots: 1.2 at the start, 0.9 halfway and 1.0 at the end. With 300ms that
        // is 0.9 at about 150ms, while alpha rises alongside.
        com.nineoldandroids.animation.ObjectAnimator animatorCompatX = com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "scaleX", 1.2f, 0.9f, 1.0f);
        animatorCompatX.setDuration(duration);
        com.nineoldandroids.animation.ObjectAnimator animatorCompatY = com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "scaleY", 1.2f, 0.9f, 1.0f);
        animatorCompatY.setDuration(duration);
        builder.playTogether(animatorCompatAlpha, animatorCompatX, animatorCompatY);
        builder.setStartDelay(delay);
        builder.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                ViewVisibleUtils.setVisibleGone(view, true);
            }
        });
        builder.start();
    }

    /**
     * The height is in dp and is converted to pixels. The view moves down from its resting place
     * and is set gone at the end, with translationY left at that offset.
     */
    public static void slideOutDown(final View view, long duration, int height) {
        if (!CheckUtils.isNull(view) && ViewUtil.isVisibility(view)) {
            com.nineoldandroids.animation.ObjectAnimator objectAnimatorCompat = com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "translationY", 0f, ResourceUtils.dpToPx(height));
            objectAnimatorCompat.setDuration(duration);
            objectAnimatorCompat.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    ViewVisibleUtils.setVisibleGone(view, false);
                }
            });
            objectAnimatorCompat.start();
        }
    }

    /**
     * Starts from the same dp offset slideOutDown ends at and moves back to 0, so the two can be
     * paired.
     */
    public static void slideInUp(final View view, long duration, int height, int delay) {
        if (CheckUtils.isNotNull(view)) {
            com.nineoldandroids.animation.ObjectAnimator objectAnimatorCompat = com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "translationY", ResourceUtils.dpToPx(height), 0f);
            objectAnimatorCompat.setDuration(duration);
            objectAnimatorCompat.setStartDelay(delay);
            objectAnimatorCompat.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animator) {
                    ViewVisibleUtils.setVisibleGone(view, true);
                }
            });
            objectAnimatorCompat.start();
        } else {
            // Unlike the other helpers, a null view here is logged rather than skipped silently.
            TopLogger.logError("translationYViewShow view is null");
        }
    }
}
