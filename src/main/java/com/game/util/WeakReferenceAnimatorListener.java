/*
 * Animator end listener that holds the constructor's objects only through weak references, so a
 * running animation does not keep them alive. When the animation ends it hands them to onEnded,
 * then clears and drops them.
 */
package com.game.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.util.CheckUtils;

import java.lang.ref.WeakReference;

public abstract class WeakReferenceAnimatorListener extends AnimatorListenerAdapter {
    private WeakReference[] refs;

    /**
     * An empty or null objs array leaves refs null, and onEnded then receives null.
     */
    public WeakReferenceAnimatorListener(Object... objs) {
        if (!CheckUtils.isArrayEmpty(objs)) {

            final int length = objs.length;
            refs = new WeakReference[objs.length];
            for (int i = 0; i < length; i++) {
                WeakReference ref = new WeakReference(objs[i]);
                refs[i] = ref;
            }
        }
    }

    /**
     * After this call, including an early manual call, any later onEnded receives null instead of
     * the array.
     */
    public void clearRefs() {
        if (refs == null) {
            return;
        }
        for (WeakReference weakReference : refs) {
            weakReference.clear();
        }
        refs = null;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        onEnded(animation, refs);
        clearRefs();
    }

    public abstract void onEnded(Animator animator, WeakReference... refs);
}
