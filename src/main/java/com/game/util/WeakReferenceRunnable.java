/*
 * Runnable that weakly holds the given objects and hands them to runWithRefs once, then clears
 * them. A repeated run, or a run after clearRefs, therefore receives null.
 */
package com.game.util;

import app.util.CheckUtils;

import java.lang.ref.WeakReference;

public abstract class WeakReferenceRunnable implements Runnable {
    private WeakReference[] refs;

    /**
     * An empty or null objs array leaves refs null.
     */
    public WeakReferenceRunnable(String str,Object... objs) {
        if (!CheckUtils.isArrayEmpty(objs)) {
            final int length = objs.length;
            refs = new WeakReference[objs.length];
            for (int i = 0; i < length; i++) {
                WeakReference ref = new WeakReference(objs[i]);
                refs[i] = ref;
            }
        }
    }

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
    public void run() {
        runWithRefs(refs);
        clearRefs();
    }

    public abstract void runWithRefs(WeakReference... refs);
}
