/*
 * Update listener that weakly holds the constructor's objects and passes the same array to
 * onValueUpdate on every frame. It never clears them, so any get() may return null once the object
 * has been collected, and refs is null when no objects were given.
 */
package com.game.util;

import android.animation.ValueAnimator;

import app.util.CheckUtils;

import java.lang.ref.WeakReference;

public abstract class WeakReferenceAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private WeakReference[] refs;

    public WeakReferenceAnimatorUpdateListener(Object... objs) {
        if (!CheckUtils.isArrayEmpty(objs)) {
            final int length = objs.length;
            refs = new WeakReference[objs.length];
            for (int i = 0; i < length; i++) {
                refs[i] = new WeakReference(objs[i]);
            }
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        onValueUpdate(animation, refs);
    }

    public abstract void onValueUpdate(ValueAnimator animation, WeakReference[] refs);
}
