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

import i.e.a.a;
import i.e.a.b;
import i.e.a.c;
import i.e.a.j_2;

import widget.ui.view.utils.Interpolators;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class ViewAnimUtils {

    public static void fadeOut(final View view, int duration, int delay) {
        // Does nothing for a null view or a view that is already not visible. The view is hidden
        // only after the fade ends.
        if (!CheckUtils.isNull(view) && ViewUtil.isVisibility(view)) {
            j_2 objectAnimatorCompat = j_2.Q(view, "alpha", 1f, 0f);
            objectAnimatorCompat.b0(duration);
            objectAnimatorCompat.K(delay);
            objectAnimatorCompat.a(new b() {
                @Override
                public void onAnimationEnd(a animator) {
                    ViewVisibleUtils.setVisibleGone(view, false);
                }
            });
            objectAnimatorCompat.f();
        }
    }

    public static void fadeIn(View view, int duration, int delay) {
        if (CheckUtils.isNull(view)) {
            return;
        }
        // Alpha is zeroed before the view is shown, so it stays invisible during the start delay
        // instead of flashing at full opacity.
        ViewUtil.setAlpha(view, 0f);
        ViewVisibleUtils.setVisibleGone(view, true);
        ViewPropertyAnimatorCompat objectAnimatorCompat = ViewCompat.animate(view);
        objectAnimatorCompat.setStartDelay(delay);
        objectAnimatorCompat.alpha(1f);
        objectAnimatorCompat.setDuration(duration);
        objectAnimatorCompat.setInterpolator(Interpolators.LINEAR);
        objectAnimatorCompat.start();

    }

    public static void fadeInAnimate(final View view, int duration, int delay) {
        if (CheckUtils.isNull(view)) {
            return;
        }
        j_2 objectAnimatorCompat = j_2.Q(view, "alpha", 0f, 1f);
        objectAnimatorCompat.b0(duration);
        objectAnimatorCompat.K(delay);
        // Visibility switches on at animation start, so the view keeps its previous state during
        // the delay.
        objectAnimatorCompat.a(new b() {
            @Override
            public void onAnimationStart(a animator) {
                ViewVisibleUtils.setVisibleGone(view, true);
            }
        });
        objectAnimatorCompat.f();
    }

    public static ObjectAnimator shakeHorizontal(View view) {
        // The gap is 8dp in px. For example, at density 3 it is 24 px.
        int shakeGap = view.getResources().getDimensionPixelOffset(R.dimen.dimen_1dip) * 8;
        // Swings alternate ±shakeGap every 0.16 of the run (80 ms of 500 ms) and end at 0, so the
        // view comes back to rest. The animator is returned unstarted. A null view throws.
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
        // One full turn every 3000 ms.
        spin(view, 3000L);
    }

    /** 创建旋转动画（无限循环） */
    public static j_2 createSpin(View view, long duration, int startDelay) {
        j_2 animatorCompat = j_2.Q(view, "rotation", 0f, 360f);
        animatorCompat.b0(duration);
        animatorCompat.J(-1);
        animatorCompat.I(-1);
        animatorCompat.H(new LinearInterpolator());
        animatorCompat.K(startDelay);
        animatorCompat.f();
        return animatorCompat;
    }

    public static void spin(View view, long duration) {
        j_2 animatorCompat = j_2.Q(view, "rotation", 0f, 360f);
        animatorCompat.b0(duration);
        animatorCompat.J(-1);
        animatorCompat.I(-1);
        animatorCompat.H(new LinearInterpolator());
        animatorCompat.f();
    }

    public static void scaleDown(View view, int duration, long delay) {
        if (CheckUtils.isNull(view)) {
            return;
        }
        // Scales from 1.4x down to 1x on both axes together. The view is shown when the animation
        // starts, not before the delay.
        c builder = new c();
        j_2 animatorCompatX = j_2.Q(view, "scaleX", 1.4f, 1f);
        animatorCompatX.b0(duration);
        j_2 animatorCompatY = j_2.Q(view, "scaleY", 1.4f, 1f);
        animatorCompatY.b0(duration);
        builder.o(animatorCompatX, animatorCompatY);
        builder.q(delay);
        builder.a(new b() {
            @Override
            public void onAnimationStart(a animator) {
                ViewVisibleUtils.setVisibleGone(view, true);
            }
        });
        builder.f();
    }

    public static void popIn(View view, int duration, long delay) {
        if (CheckUtils.isNull(view)) {
            return;
        }
        // Alpha is zeroed up front so an already visible view doesn't sit at full opacity during
        // the delay. Scale overshoots 1.2 → 0.9 → 1.0.
        view.setAlpha(0f);
        c builder = new c();
        j_2 animatorCompatAlpha = j_2.Q(view, "alpha", 0, 1.0f);
        animatorCompatAlpha.b0(duration);
        j_2 animatorCompatX = j_2.Q(view, "scaleX", 1.2f, 0.9f, 1.0f);
        animatorCompatX.b0(duration);
        j_2 animatorCompatY = j_2.Q(view, "scaleY", 1.2f, 0.9f, 1.0f);
        animatorCompatY.b0(duration);
        builder.o(animatorCompatAlpha, animatorCompatX, animatorCompatY);
        builder.q(delay);
        builder.a(new b() {
            @Override
            public void onAnimationStart(a animator) {
                ViewVisibleUtils.setVisibleGone(view, true);
            }
        });
        builder.f();
    }

    public static void slideOutDown(final View view, long duration, int height) {
        if (!CheckUtils.isNull(view) && ViewUtil.isVisibility(view)) {
            // Height is in dp. For example, 50 at density 2 moves 0 → 100 px. The view is hidden
            // at the end and left at that offset, which slideInUp starts from.
            j_2 objectAnimatorCompat = j_2.Q(view, "translationY", 0f, ResourceUtils.dpToPx(height));
            objectAnimatorCompat.b0(duration);
            objectAnimatorCompat.a(new b() {
                @Override
                public void onAnimationEnd(a animator) {
                    ViewVisibleUtils.setVisibleGone(view, false);
                }
            });
            objectAnimatorCompat.f();
        }
    }

    public static void slideInUp(final View view, long duration, int height, int delay) {
        // A null view only logs an error.
        if (CheckUtils.isNotNull(view)) {
            j_2 objectAnimatorCompat = j_2.Q(view, "translationY", ResourceUtils.dpToPx(height), 0f);
            objectAnimatorCompat.b0(duration);
            objectAnimatorCompat.K(delay);
            objectAnimatorCompat.a(new b() {
                @Override
                public void onAnimationStart(a animator) {
                    ViewVisibleUtils.setVisibleGone(view, true);
                }
            });
            objectAnimatorCompat.f();
        } else {
            TopLogger.logError("translationYViewShow view is null");
        }
    }
}
