/*
 * Click listener that drops rapid repeat clicks and clicks that arrive after its activity is gone.
 * It then runs onSafeClick, logging any Throwable instead of throwing it.
 */
package app.ui.click;

import android.app.Activity;
import android.view.View;

import base.common.logger.TopLogger;

import app.util.CheckUtils;

import java.lang.ref.WeakReference;

/**
 * 点击控件
 **/
public abstract class SafeClickListener implements View.OnClickListener {

    /**
     * Held weakly so the listener does not keep a finished activity in memory.
     */
    private WeakReference<Activity> activityRef;

    public SafeClickListener(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onClick(View v) {

        // The quick-click check runs first, so a rejected click never reaches the activity lookup.
        if (CheckUtils.isQuickClick()) {
            return;
        }

        Activity activity = activityRef.get();
        if (CheckUtils.isNull(activity)) {
            return;
        }

        // Exceptions from subclasses are logged and do not propagate into the View click dispatch.
        try {
            onSafeClick(v, activity);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    protected abstract void onSafeClick(View v, Activity activity);
}
