/*
 * Runs a click handler only while the held AppCompatActivity is still reachable, and drops rapid
 * repeat clicks by default through CheckUtils.isQuickClick. Subclasses implement onClick(View,
 * AppCompatActivity). The single-argument onClick is the one Android calls, and it logs anything
 * the subclass throws.
 */
package com.lanvalix.listener;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.util.CheckUtils;
import base.common.logger.AppLogger;

import java.lang.ref.WeakReference;

/**
 * 只持有Activity的弱引用，避免点击监听器导致Activity无法被回收（内存泄露）。
 */
public abstract class ActivityClickListener implements View.OnClickListener {

    private WeakReference<AppCompatActivity> mdBaseActivityWeakReference;
    /**
     * Defaults to true, so the one-argument constructor always applies the quick-click filter;
     * pass false to let every click through.
     */
    private boolean isCheckFastLick = true;

    public ActivityClickListener(AppCompatActivity activity) {
        mdBaseActivityWeakReference = new WeakReference<>(activity);
    }

    public ActivityClickListener(AppCompatActivity activity, boolean isCheckFastLick) {
        mdBaseActivityWeakReference = new WeakReference<>(activity);
        this.isCheckFastLick = isCheckFastLick;
    }

    protected abstract void onClick(View view, AppCompatActivity activity);

    public AppCompatActivity getMDBaseActivity() {
        // Returns null once the activity has been garbage collected, so callers must check the
        // result.
        return mdBaseActivityWeakReference.get();
    }

    @Override
    public void onClick(View view) {
        if (isCheckFastLick && CheckUtils.isQuickClick()) {
            return;
        }

        AppCompatActivity activity = mdBaseActivityWeakReference.get();
        if (!CheckUtils.isNull(activity)) {
            try {
                onClick(view, activity);
            } catch (Throwable e) {
                AppLogger.logThrowable(e);
            }
        }
    }
}
